package unnamed;

/**
 * Single-method callback that receives the SupportDatabase to act on.
 */
public interface PostMigrateListener {

    void onPostMigrate(SupportDatabase db);

}

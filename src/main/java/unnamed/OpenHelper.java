package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Opens one database. */
public interface OpenHelper extends SupportSQLiteOpenHelper {
}

package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** An open database. */
public interface SupportDatabase extends SupportSQLiteDatabase {
}

/*
 * Wraps Room's SQLiteCopyOpenHelper behind the app's OpenHelper interface and forwards every call
 * to it. The prepackaged database, from the asset, the file or the stream, is copied in when a
 * database is first requested, and the delegate then opens it.
 */
package unnamed;

import android.content.Context;

import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.util.concurrent.Callable;

/** Room's helper that copies a prepackaged database in before the delegate opens it. */
public final class CopyOpenHelper implements OpenHelper {
    private final SQLiteCopyOpenHelper helper;

    public CopyOpenHelper(Context context, String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream, int databaseVersion, OpenHelper delegate) {
        this.helper = new SQLiteCopyOpenHelper(context, copyFromAssetPath, copyFromFile, copyFromInputStream, databaseVersion, delegate);
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * The first call may copy the prepackaged file before it returns, so it can block on file I/O.
     */
    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }
}

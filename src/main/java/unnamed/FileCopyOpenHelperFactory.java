/*
 * Wraps another open-helper factory. create() first has the delegate build a helper for the
 * configuration, then returns a CopyOpenHelper holding that helper with the name, the
 * configuration's context and its callback version.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class FileCopyOpenHelperFactory implements OpenHelperFactory {
    public final String name;
    public final File file;
    public final Callable fileCallable;
    public final OpenHelperFactory delegate;

    public FileCopyOpenHelperFactory(String name, OpenHelperFactory factory) {
        this.name = name;
        // The only constructor leaves file and fileCallable null, so create() always passes null
        // for both.
        this.file = null;
        this.fileCallable = null;
        this.delegate = factory;
    }

    @Override
    public final OpenHelper create(OpenHelperConfig configuration) {
        String str = this.name;
        File file = this.file;
        Callable callable = this.fileCallable;
        return new CopyOpenHelper(configuration.context, str, file, callable, configuration.callback.version, this.delegate.create(configuration));
    }
}

/*
 * Supplies the directory for cached files; implementations decide which File is returned.
 */
package app.http;

import java.io.File;

public interface CacheDirProvider {

    public File getCacheDir();
}

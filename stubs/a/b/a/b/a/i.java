package a.b.a.b.a;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the GL engine's files (not served under these names): handles on the app's assets.
 */
public class i {
    public final AssetManager assets;

    public i(AssetManager assets) {
        this.assets = assets;
    }

    public FileHandle a(String path) {
        return new FileHandle(assets, path);
    }

    public static class FileHandle {
        public final AssetManager assets;
        public final String path;

        FileHandle(AssetManager assets, String path) {
            this.assets = assets;
            this.path = path;
        }

        public FileHandle child(String name) {
            // No separator is added here, unlike the engine's FileHandle, whose child inserts one.
            return new FileHandle(assets, path + name);
        }

        public InputStream read() throws IOException {
            return assets.open(path);
        }
    }
}

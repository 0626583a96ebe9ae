package com.fenbevio.iskilibrary.storage;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Files in the app's internal storage (Context.getFilesDir()). A file is named by a folder
 * relative to that directory (null for the directory itself; folders are created on save) and
 * a file name. Text is stored as UTF-8.
 */
public class InternalStorageModule {

    /**
     * Static helpers only, so no instances are made.
     */
    private InternalStorageModule() {
    }

    /**
     * The absolute path of the app's internal storage directory.
     */
    public static String getAbsolutePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    private static File getFolder(Context context, String folder) {
        // A null folder means the files directory itself, so files are saved there directly.
        if (folder == null)
            return context.getFilesDir();
        return new File(context.getFilesDir(), folder);
    }

    /**
     * @return the absolute path of the written file, or null when it could not be written
     */
    public static String saveFile(Context context, String folder, String fileName, String content) {
        // Checked before encoding, so null content writes nothing and returns null.
        if (content == null)
            return null;
        return saveFile(context, folder, fileName, content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * @return the absolute path of the written file, or null when it could not be written
     */
    public static String saveFile(Context context, String folder, String fileName, byte[] content) {
        if (fileName == null || content == null)
            return null;
        File directory = getFolder(context, folder);
        // The exists check must come first, because mkdirs returns false for a folder that already
        // exists. Without it every save into an existing folder would fail.
        if (!directory.exists() && !directory.mkdirs())
            return null;
        File file = new File(directory, fileName);
        // FileOutputStream truncates an existing file, so a save replaces the old content
        // completely.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(content);
            // If closing the stream throws an IOException, it is caught below and null is returned
            // instead of the path.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the bitmap as PNG.
     *
     * @return the absolute path of the written file, or null when it could not be written
     */
    public static String saveFile(Context context, String folder, String fileName, Bitmap bitmap) {
        if (fileName == null || bitmap == null)
            return null;
        File directory = getFolder(context, folder);
        if (!directory.exists() && !directory.mkdirs())
            return null;
        File file = new File(directory, fileName);
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect. If compress fails, null is
            // returned and the file created by the stream stays behind.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream))
                return null;
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores the object Java-serialized; openFileObject reads it back.
     *
     * @return the absolute path of the written file, or null when it could not be written
     */
    public static String saveFileObject(Context context, String folder, String fileName, Serializable object) {
        if (fileName == null || object == null)
            return null;
        File directory = getFolder(context, folder);
        if (!directory.exists() && !directory.mkdirs())
            return null;
        File file = new File(directory, fileName);
        // Only openFileObject reads this format back. Plain text readers see the Java
        // serialization header.
        try (ObjectOutputStream outputStream = new ObjectOutputStream(new FileOutputStream(file))) {
            outputStream.writeObject(object);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return the file's text, or null when it does not exist or cannot be read
     */
    public static String openFile(Context context, String folder, String fileName) {
        if (fileName == null)
            return null;
        File file = new File(getFolder(context, folder), fileName);
        if (!file.isFile())
            return null;
        try (FileInputStream inputStream = new FileInputStream(file)) {
            // Sized from the length at open time. Bytes added to the file afterwards are not read.
            byte[] content = new byte[(int) file.length()];
            int offset = 0;
            // read may return fewer bytes than asked, so the loop continues until the buffer is
            // full or the stream ends.
            while (offset < content.length) {
                int read = inputStream.read(content, offset, content.length - offset);
                if (read < 0)
                    break;
                offset += read;
            }
            // Only the bytes actually read are decoded. If the file shrank while being read, the
            // unfilled part of the buffer is left out.
            return new String(content, 0, offset, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a Java-serialized object.
     *
     * @return the object, or null when the file does not exist or cannot be read
     */
    public static Object openFileObject(Context context, String folder, String fileName) {
        if (fileName == null)
            return null;
        File file = new File(getFolder(context, folder), fileName);
        if (!file.isFile())
            return null;
        // The caller must cast the result. A stored class that no longer exists gives
        // ClassNotFoundException, and that leads to null.
        try (ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(file))) {
            return inputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @return the file's absolute path when it exists, otherwise null
     */
    public static String doesFileExist(Context context, String folder, String fileName) {
        if (fileName == null)
            return null;
        File file = new File(getFolder(context, folder), fileName);
        // exists is true for folders too, so a folder's path is returned as well, unlike openFile,
        // which needs a regular file.
        if (!file.exists())
            return null;
        return file.getAbsolutePath();
    }

    /**
     * Deletes a file or a folder with all it holds; path is relative to the internal storage
     * directory, e.g. "tracks/2020-01-01".
     *
     * @return true when nothing is left at the path
     */
    public static boolean delete(Context context, String path) {
        if (path == null)
            return false;
        // Relative to the files directory. A null path returns false without touching anything.
        File file = new File(context.getFilesDir(), path);
        deleteRecursively(file);
        // Also true when nothing existed at the path in the first place.
        return !file.exists();
    }

    private static void deleteRecursively(File file) {
        // listFiles returns null for a plain file, so the recursion stops at files.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children)
                deleteRecursively(child);
        }
        // The result is ignored. delete checks whether anything is left instead, and a folder
        // whose children could not be removed stays.
        file.delete();
    }

    /**
     * @return the names in the folder, or null when the folder does not exist
     */
    public static String[] listFiles(Context context, String folder) {
        // list() returns null when the folder is missing or is not a directory. The names include
        // subfolders.
        return getFolder(context, folder).list();
    }

    /**
     * @return the names in the folder, least recently modified first, or null when the folder does
     *         not exist
     */
    public static String[] listFilesByLastModified(Context context, String folder) {
        File[] files = getFolder(context, folder).listFiles();
        if (files == null)
            return null;
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File left, File right) {
                // Long.compare avoids the overflow that subtracting two timestamps could cause.
                // Arrays.sort on objects is stable, so files with the same time keep the order
                // listFiles gave.
                return Long.compare(left.lastModified(), right.lastModified());
            }
        });
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++)
            names[i] = files[i].getName();
        return names;
    }
}

package com.belledor.jalmevex.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a text (e.g. a page's HTML) to a file of the app's files directory, replacing it.
 */
public class FileService implements Runnable {

    private final String content;
    private final String directory;
    private final String fileName;

    public FileService(String content, String directory, String fileName) {
        this.content = content;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        if (content == null) return;
        try (OutputStream out = new FileOutputStream(new File(directory, fileName))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

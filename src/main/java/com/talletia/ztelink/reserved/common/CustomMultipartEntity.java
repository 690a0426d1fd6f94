/*
 * Builds a multipart/form-data upload body whose length is known in advance, so it is sent with a
 * Content-Length rather than chunked. Text parts are fully encoded when added. File parts keep
 * only their header bytes and the File, which is read from disk on each writeTo. getContentLength
 * and writeTo both walk all text parts, then all file parts, whatever the add order, and end with
 * the closing boundary. Their totals match as long as no file changes size in between.
 */
package com.talletia.ztelink.reserved.common;

import com.loopj.android.http.ResponseHandlerInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

/**
 * multipart/form-data body of an upload: plain parts that carry only their Content-Disposition,
 * and file parts stored under a given file name. Progress of the write goes to the response
 * handler.
 */
public class CustomMultipartEntity implements HttpEntity {
    private static final String CRLF = "\r\n";
    private static final int BUFFER_SIZE = 4096;

    private final ResponseHandlerInterface progressHandler;
    /**
     * 27 fixed characters plus the 32 hex digits of a UUID without dashes give a 59-character
     * boundary, so each delimiter line, with its leading dashes and CRLF, is 63 bytes.
     */
    private final String boundary = "----CustomMultipartBoundary" + UUID.randomUUID().toString().replace("-", "");
    /**
     * Each entry is a finished part, from delimiter to trailing CRLF, already in bytes.
     */
    private final List<byte[]> textParts = new ArrayList<>();
    private final List<FilePart> fileParts = new ArrayList<>();
    /**
     * Only reported to the client. writeTo reopens the files and reuses the stored bytes, so the
     * body itself can be written again.
     */
    private boolean isRepeatable;

    private static class FilePart {
        final byte[] header;
        final File file;

        FilePart(byte[] header, File file) {
            this.header = header;
            this.file = file;
        }
    }

    public CustomMultipartEntity(ResponseHandlerInterface progressHandler) {
        this.progressHandler = progressHandler;
    }

    public void setIsRepeatable(boolean isRepeatable) {
        this.isRepeatable = isRepeatable;
    }

    public void addPartWithoutContentAndCharset(String key, String value, String contentEncoding) {
        // A null encoding means UTF-8. An unknown charset name makes getBytes throw
        // UnsupportedEncodingException, which is rethrown as IllegalArgumentException, and then
        // the part is not added.
        String charset = contentEncoding == null ? StandardCharsets.UTF_8.name() : contentEncoding;
        ByteArrayOutputStream part = new ByteArrayOutputStream();
        try {
            part.write(("--" + boundary + CRLF).getBytes(charset));
            part.write(("Content-Disposition: form-data; name=\"" + key + "\"" + CRLF + CRLF).getBytes(charset));
            part.write(value.getBytes(charset));
            part.write(CRLF.getBytes(charset));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        textParts.add(part.toByteArray());
    }

    /**
     * The file is neither opened nor checked here. A missing file counts 0 bytes in
     * getContentLength and fails with FileNotFoundException in writeTo.
     */
    public void addPart(String key, File file, String contentType, String customFileName) {
        String type = contentType == null ? "application/octet-stream" : contentType;
        String fileName = customFileName == null ? file.getName() : customFileName;
        String header = "--" + boundary + CRLF
                + "Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + fileName + "\"" + CRLF
                + "Content-Type: " + type + CRLF + CRLF;
        fileParts.add(new FilePart(header.getBytes(StandardCharsets.UTF_8), file));
    }

    private byte[] closing() {
        return ("--" + boundary + "--" + CRLF).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean isRepeatable() {
        return isRepeatable;
    }

    @Override
    public boolean isChunked() {
        return false;
    }

    @Override
    public long getContentLength() {
        // Byte count of the whole body. For example, one 100-byte text part and a 1000-byte file
        // with a 150-byte header give 65 + 100 + 150 + 1000 + 2 = 1317, where 65 is the closing
        // line.
        long length = closing().length;
        for (byte[] part : textParts) {
            length += part.length;
        }
        for (FilePart part : fileParts) {
            // file.length() is read on every call, so the total follows the file as it is on disk
            // at that moment.
            length += part.header.length + part.file.length() + CRLF.length();
        }
        return length;
    }

    @Override
    public Header getContentType() {
        return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

    @Override
    public InputStream getContent() throws IOException, UnsupportedOperationException {
        throw new UnsupportedOperationException("getContent() is not supported. Use writeTo() instead.");
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        long total = getContentLength();
        long written = 0;
        for (byte[] part : textParts) {
            out.write(part);
            written += part.length;
            progress(written, total);
        }
        byte[] buffer = new byte[BUFFER_SIZE];
        for (FilePart part : fileParts) {
            out.write(part.header);
            written += part.header.length;
            try (InputStream in = new FileInputStream(part.file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    // Progress is reported after each buffer of up to 4096 bytes, not for a header
                    // or trailing CRLF alone. The report after the closing line equals the total
                    // when file sizes are unchanged.
                    progress(written, total);
                }
            }
            // Each file's content ends with CRLF before the next delimiter, matching the 2 bytes
            // counted per file in getContentLength.
            out.write(CRLF.getBytes(StandardCharsets.UTF_8));
            written += CRLF.length();
        }
        byte[] closing = closing();
        out.write(closing);
        written += closing.length;
        progress(written, total);
        out.flush();
    }

    private void progress(long written, long total) {
        if (progressHandler != null) {
            progressHandler.sendProgressMessage((int) written, (int) total);
        }
    }

    @Override
    public boolean isStreaming() {
        return false;
    }

    @Override
    public void consumeContent() {
    }
}

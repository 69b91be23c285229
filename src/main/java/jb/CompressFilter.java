/*
 * ImageCompressor asks it before checking size or decoding anything.
 */
package jb;

/**
 * Says whether the image at a path is to be compressed; false leaves the file as it is.
 */
public interface CompressFilter {
    boolean apply(String path);
}

package app.catalog;

/**
 * Stands where the code hid the address of the thumbnails: it decodes nothing and returns what it
 * is given.
 */
public class ImageUrls {
    public static String baseUrl(String url) {
        return url;
    }
}

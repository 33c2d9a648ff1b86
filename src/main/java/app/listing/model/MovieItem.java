package app.listing.model;

/**
 * One row of the catalogue, as the loaders fill it and the adapters show it. link is the video's
 * id: an empty link means the video is not available.
 */
public class MovieItem {
    public String title;
    public String originalTitle;
    public String link;
    public boolean isNew;
    // Entries of a title that have a link, and all its entries.
    public String linkedCount;
    public String totalCount;
    public String episode;
    public String aired;
    public String director;
    public String cast;
    public String duration;
    public String year;
    public String description;
    public String genre;
}

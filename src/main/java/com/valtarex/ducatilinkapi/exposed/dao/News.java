/*
 * Plain data holders for news content: a News item, nested types for filter choices (years, months
 * and a category tree) and one page of results holding News items. No method does more than read
 * or write a single field, so nothing is checked and any field may be null until it is set. News
 * implements Serializable, but the nested types do not, so only News itself can go through Java
 * serialization.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class News implements Serializable {

    /**
     * These fields are public and also have setters, and both paths write the same field, so
     * either may be used.
     */
    public String coverImage;
    public String image;

    public String subTitle;
    public String link;

    /**
     * date and newsDate are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    public Date date;

    public String linkType;
    public List<String> gallery;

    private String id;
    private String title;
    private String thumbnailMedium;

    private String thumbnailSmall;
    private String summary;
    /**
     * year and month are held as strings, not numbers, so any ordering or comparison on them is
     * textual.
     */
    private String year;

    private String month;

    private Date newsDate;
    private List<String> categories;
    private List<String> subCategories;

    private String text;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list reach
     * this object.
     */
    public List<String> getCategories() {
        return categories;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public Date getDate() {
        return date;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getMonth() {
        return month;
    }

    public Date getNewsDate() {
        return newsDate;
    }

    public List<String> getSubCategories() {
        return subCategories;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getText() {
        return text;
    }

    public String getThumbnailMedium() {
        return thumbnailMedium;
    }

    public String getThumbnailSmall() {
        return thumbnailSmall;
    }

    public String getTitle() {
        return title;
    }

    public String getYear() {
        return year;
    }

    /**
     * Stores the given list reference as is, with no copy and no null check; later changes to the
     * caller's list show up here.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNewsDate(Date newsDate) {
        this.newsDate = newsDate;
    }

    public void setSubCategories(List<String> subCategories) {
        this.subCategories = subCategories;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbnailMedium(String thumbnailMedium) {
        this.thumbnailMedium = thumbnailMedium;
    }

    public void setThumbnailSmall(String thumbnailSmall) {
        this.thumbnailSmall = thumbnailSmall;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Has no setters, so these lists stay null unless they are set by reflection or by code inside
     * News.
     */
    public static class NewsFilters {
        private List<NewsYear> years;
        private List<NewsMonth> months;

        private List<NewsCategory> categories;

        public List<NewsCategory> getCategories() {
            return categories;
        }

        public List<NewsMonth> getMonths() {
            return months;
        }

        public List<NewsYear> getYears() {
            return years;
        }
    }

    /**
     * One node of a category tree: subcategories holds further NewsCategory nodes, each of which
     * may have its own, so walking the whole tree needs recursion or an explicit stack.
     */
    public static class NewsCategory {
        private String id;

        private String title;

        private List<NewsCategory> subcategories;

        private String slug;

        public String getId() {
            return id;
        }

        public String getSlug() {
            return slug;
        }

        public List<NewsCategory> getSubcategories() {
            return subcategories;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One year choice: count defaults to 0 when it is not set, while description and value default
     * to null.
     */
    public static class NewsYear {
        private int count;
        private String description;
        private String value;

        public int getCount() {
            return count;
        }

        public String getDescription() {
            return description;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One month choice, with the same value and description pair as NewsYear but no count.
     */
    public static class NewsMonth {
        private String value;
        private String description;

        public String getDescription() {
            return description;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One page of news: page and total default to 0 when they are not set, and results holds the
     * News items for that page.
     */
    public static class NewsListResult {
        private int page;
        private int total;

        private List<News> results;

        public int getPage() {
            return page;
        }

        public List<News> getResults() {
            return results;
        }

        public int getTotal() {
            return total;
        }
    }
}

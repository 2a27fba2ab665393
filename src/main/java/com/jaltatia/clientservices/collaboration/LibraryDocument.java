package com.jaltatia.clientservices.collaboration;

import com.jaltatia.clientservices.common.Image;

import java.util.Date;
import java.util.concurrent.Future;

/***
 * Contains document data.<br><br>
 * 
 * 
 */

public class LibraryDocument{
    
    private Date mCreationDate;

    private int mContentHeight;
    
    private int mContentWidth;
    
    private String mFileIcon;
    
    private String mId;
    
    private int mPages;
    
    private String mTitle;
    
    private String mURL;
    
    /**
     * Values are stored as given; none are checked for null or range.
     */
    public LibraryDocument(String id, String title, String URL, Date creationDate, int pages, int contentWidth, int contentHeight, String fileIcon)
    {
        this.mId = id;
        this.mTitle = title;
        this.mURL = URL;
        this.mCreationDate = creationDate;
        this.mPages = pages;
        this.mContentWidth = contentWidth;
        this.mContentHeight = contentHeight;
        this.mFileIcon = fileIcon;
    }

    public int getContentHeight() {
        return mContentHeight;
    }

    public int getContentWidth() {
        return mContentWidth;
    }

    public Date getCreationDate() {
        return mCreationDate;
    }

    /**
     * Id of document.
     * 
     * @return Id of shared document.
     */
    public String getId() {
        return mId;
    }

    /**
     * Gets the file icon.
     * 
     * @return always null
     */
    public Future<Image> getFileIcon() {
        // The icon name passed to the constructor is not exposed; this accessor returns null
        // whatever was stored.
        return null;
    }

    /**
     * Gets number of pages in shared file.
     * 
     * @return the page count
     */
    public int getPageCount() {
        return mPages;
    }

    /**
     * Gets the title.
     * 
     * @return the title of shared document
     */
    public String getTitle() {
        return mTitle;
    }

    public String getURL() {
        return mURL;
    }
}

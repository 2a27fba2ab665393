/*
 * Holds the geometry and color of a codec MediaFormat as plain int fields, reading width, height
 * and an inclusive crop rectangle, with defaults for missing keys. Equals compares size and crop
 * only, which lets VideoEncoder tell real output changes from repeats, and helpers derive the
 * cropped size, test for cropping and trim the crop to an alignment.
 */
package com.jaltatia.clientservices.media.codec;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class VideoMediaFormat
{
    private final static String KEY_CROP_LEFT = "crop-left";
    private final static String KEY_CROP_RIGHT = "crop-right";
    private final static String KEY_CROP_BOTTOM = "crop-bottom";
    private final static String KEY_CROP_TOP = "crop-top"; 
    
    /**
     * Kept only for toString; Assign shares this reference rather than copying the MediaFormat.
     */
    public MediaFormat m_format = null;
    
    public int m_nWidth = 0;
    public int m_nHeight = 0;
    /**
     * Crop bounds are inclusive: an uncropped 640-wide frame has left 0 and right 639.
     */
    public int m_nLeft = 0;
    public int m_nTop = 0;
    public int m_nRight = 0;
    public int m_nBottom = 0;
    public int m_nColor = 0;
    
    public VideoMediaFormat()
    {
        super();
    }

    public VideoMediaFormat(VideoMediaFormat format)
    {
        super();
        
        Assign(format);
    }

    public VideoMediaFormat(MediaFormat format)
    {
        super();
        
        m_format = format;
        
        // A missing size defaults to 1, not 0, so such an object is still valid, and the right and
        // bottom crop defaults then cover the whole frame.
        m_nWidth = getInteger(MediaFormat.KEY_WIDTH, 1);
        m_nHeight = getInteger(MediaFormat.KEY_HEIGHT, 1);
        m_nLeft = getInteger(KEY_CROP_LEFT, 0);
        m_nTop = getInteger(KEY_CROP_TOP, 0);
        m_nRight = getInteger(KEY_CROP_RIGHT, m_nWidth - 1);
        m_nBottom = getInteger(KEY_CROP_BOTTOM, m_nHeight - 1);
        
        m_nColor = getInteger(MediaFormat.KEY_COLOR_FORMAT, 0);
    }
    
    public void Assign(VideoMediaFormat format)
    {
        m_format = format.m_format;
        m_nWidth = format.m_nWidth;
        m_nHeight = format.m_nHeight;
        m_nLeft = format.m_nLeft;
        m_nTop = format.m_nTop;
        m_nRight = format.m_nRight;
        m_nBottom = format.m_nBottom;
        m_nColor = format.m_nColor;
    }
    
    public int CroppedHeight()
    {
        // Example: top 0 and bottom 359 give 360 rows.
        return (m_nBottom + 1 - m_nTop);
    }

    public int CroppedWidth()
    {
        return (m_nRight + 1 - m_nLeft);
    }
    
    /**
     * Ignores m_nColor and m_format; a null argument never matches.
     */
    public boolean Equals(VideoMediaFormat otherFormat)
    {
        boolean match = false;

        if( otherFormat != null )
        {
            match = m_nWidth == otherFormat.m_nWidth
             && m_nHeight == otherFormat.m_nHeight
             && m_nLeft == otherFormat.m_nLeft
             && m_nTop == otherFormat.m_nTop
             && m_nRight == otherFormat.m_nRight
             && m_nBottom == otherFormat.m_nBottom;
        }

        return match;
    }
    
    /**
     * Trims the crop on the right and bottom to a multiple of align. With align 16 on an uncropped
     * 640x360 frame, the width stays 640 and bottom goes from 359 to 351, giving a height of 352.
     * An align of 0 throws.
     */
    public void ForceAlign(int align)
    {
        m_nRight -= CroppedWidth() % align;
        m_nBottom -= CroppedHeight() % align;
    }
    
    
    /**
     * Returns the given default when there is no source format or the key is absent.
     */
    private int getInteger(String strName, int value)
    {
        if( (m_format != null) && m_format.containsKey(strName))
        {
            value = m_format.getInteger(strName);
        }
        
        return value;
    }
    
    public boolean IsCropped()
    {
        // Example: width 640 with left 0 and right 639, and a full height, counts as uncropped.
        return IsValid() && (m_nLeft != 0 || m_nTop != 0 || m_nRight != (m_nWidth - 1) || m_nBottom != (m_nHeight - 1));
    }
    
    public boolean IsValid()
    {
        return m_nWidth != 0 && m_nHeight != 0;
    }
    
    public void Reset()
    {
        // Copies a default object, so m_format becomes null, every number becomes 0 and IsValid
        // turns false.
        Assign(new VideoMediaFormat());
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        
        // When a source format exists, its own text is used and the parsed fields are not printed.
        if( m_format != null )
        {
            builder.append(m_format.toString());
        }
        else
        {
            builder.append(m_nWidth);
            builder.append("x");
            builder.append(m_nHeight);
            builder.append(" (L:");
            builder.append(m_nLeft);
            builder.append(" T:");
            builder.append(m_nTop);
            builder.append(" R:");
            builder.append(m_nRight);
            builder.append(" B:");
            builder.append(m_nBottom);
            builder.append(" = ");
            builder.append(CroppedWidth());
            builder.append("x");
            builder.append(CroppedHeight());
            builder.append(")");
            builder.append(" color:");
            builder.append(VideoCodecInfo.ColorToString(m_nColor));
        }
        
        return builder.toString();
    }
}

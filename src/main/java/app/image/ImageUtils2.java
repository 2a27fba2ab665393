/*
 * Turns an image file into a black-and-white BMP. The file is loaded through the AWT toolkit and
 * copied into a BufferedImage. Each pixel is then reduced to a weighted gray value, and the result
 * is drawn onto a one-bit-per-pixel image before ImageIO writes it out. Any failure along the way
 * surfaces as an IllegalStateException.
 */
package app.image;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public final class ImageUtils2 {
        private static BufferedImage toBufferedImage(Image image) {
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }

        // Wrapping the image in an ImageIcon waits for the toolkit's asynchronous load to finish,
        // so the width and height below are real values rather than -1.
        image = new ImageIcon(image).getImage();
        BufferedImage bimage = null;
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        try {
            int transparency = Transparency.OPAQUE;
            // With a display, an opaque image compatible with the default screen is used. When
            // headless, or if none was created, the code falls back to a plain TYPE_INT_RGB image
            // of the same size.
            if (!GraphicsEnvironment.isHeadless()) {
                GraphicsDevice gs = ge.getDefaultScreenDevice();
                GraphicsConfiguration gc = gs.getDefaultConfiguration();
                bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null), transparency);
            }

            if(bimage == null) {
                int type = BufferedImage.TYPE_INT_RGB;
                bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
            }

            Graphics g = bimage.createGraphics();
            g.drawImage(image, 0, 0, null);
            g.dispose();
        }catch (Exception e){
            throw new IllegalStateException("Image could not be converted to a BufferedImage", e);
        }
        return bimage;
    }

    public static void convertToGrayscaleBmp(String srcPath, String desPath){

            try {
                // An unreadable path leaves the size at -1, so creating the buffered image fails
                // and ends in the exception below.
                Image image = Toolkit.getDefaultToolkit().getImage(srcPath);
                BufferedImage srcImg = toBufferedImage(image);

                int gray;
                int height = srcImg.getHeight();
                int width = srcImg.getWidth();
                int[] pixels = new int[width * height];
                // Grabs the pixels as packed ARGB ints in row-major order, so the pixel at column
                // j and row i sits at j + i * width.
                PixelGrabber pg = new PixelGrabber(srcImg, 0, 0, width, height, pixels, 0, width);
                pg.grabPixels();

                for(int i = 0; i < height; ++i) {
                    for(int j = 0; j < width; ++j) {
                        int gapValue = j + i * width;
                        // Red is weighted 0.8, green 0.1 and blue 0.1, each truncated separately.
                        // For R=200, G=100, B=50 this gives 160 + 10 + 5 = 175. The maximum is 204
                        // + 25 + 25 = 254, so gray always fits in a byte.
                        gray = (int)((pixels[gapValue] >> 16 & 255) * 0.8D) + (int)((pixels[gapValue] >> 8 & 255) * 0.1D) + (int)((pixels[gapValue] & 255) * 0.1D);
                        // Copies gray into all three channels and ORs in 0xFF000000, which makes
                        // alpha fully opaque.
                        pixels[j + i * width] = -16777216 | (gray << 16) | (gray << 8) | gray;
                    }
                }

                MemoryImageSource mis = new MemoryImageSource(width, height, pixels, 0, width);
                Image newImg = Toolkit.getDefaultToolkit().createImage(mis);
                // TYPE_BYTE_BINARY stores one bit per pixel, so drawing the gray image into it
                // reduces each pixel to black or white.
                BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
                Graphics2D graphics2d = result.createGraphics();
                graphics2d.drawImage(newImg, 0, 0, (ImageObserver)null);
                File file = new File(desPath);
                ImageIO.write(result, "BMP", file);
                result.flush();

            } catch (Exception ex) {
                throw new IllegalStateException("Conversion to grayscale BMP failed", ex);
            }
    }

}

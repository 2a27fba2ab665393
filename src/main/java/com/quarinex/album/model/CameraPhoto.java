package com.quarinex.album.model;

/**
 * The camera cell at the head of the grid; not a real picture.
 */
public class CameraPhoto extends Photo {
}

package com.quarinex.album.model;

/**
 * A blank cell that pads a date group of the grid to a full row; not a real picture.
 */
public class FakePhoto extends Photo {
}

package com.quarinex.decoration.logic;

/**
 * Carousel banner (module 20003): the banner editor of Cms31200BannerLogic, whose template id is
 * 20003.
 */
public class Cms20003Logic extends Cms31200BannerLogic {
}

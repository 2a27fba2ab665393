package com.quarinex.component.mvp;

import java.io.Serializable;

/**
 * The product spec chosen when a product is added to the cart (carried by ProductAddToCartEvent).
 */
public class PD_RelatedSkuList implements Serializable {
}

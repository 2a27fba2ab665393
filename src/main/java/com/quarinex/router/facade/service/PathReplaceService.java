package com.quarinex.router.facade.service;

import com.quarinex.router.facade.template.IProvider;

/**
 * Rewrites every non-empty path given to build before the postcard is made.
 */
public interface PathReplaceService extends IProvider {

    String forString(String path);
}

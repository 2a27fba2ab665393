/*
 * Maps numeric content type codes to MaterialContent subclasses and back, through one shared
 * instance. registerTypes fills the contentTypes table inherited from MaterialFactory.
 * getContentType looks up a content object's exact class in that table to find its code.
 */
package com.quarinex.material.model.factory;

import com.quarinex.material.model.MaterialAudioContent;
import com.quarinex.material.model.MaterialContent;
import com.quarinex.material.model.MaterialPicContent;
import com.quarinex.material.model.MaterialPosterContent;
import com.quarinex.material.model.MaterialProductContent;

import material.MaterialFactory;

/**
 * Material工厂类
 *
 */

public class MaterialContentFactory extends MaterialFactory {

    /**
     * The holder class is loaded only on the first call to get(), so the instance is created
     * lazily and the class loader builds it once.
     */
    public static class SingletonHolder {
        private static final MaterialContentFactory instance = new MaterialContentFactory();

        private SingletonHolder() {
        }

        public static MaterialContentFactory get() {
            return instance;
        }
    }

    public static MaterialContentFactory getInstance() {
        return SingletonHolder.get();
    }

    private MaterialContentFactory() {
    }

    @Override
    public int getContentType(MaterialContent content) {
        if (content != null) {
            // Matches content.getClass() exactly, so a null content or an instance of an
            // unregistered class falls through to Integer.MAX_VALUE.
            int index = contentTypes.indexOfValue(content.getClass());
            if (index >= 0) {
                return contentTypes.keyAt(index);
            }
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void registerTypes() {
        registerType(10001, MaterialPicContent.class);
        registerType(10003, MaterialAudioContent.class);
        registerType(30001, MaterialPosterContent.class);
        // 注册商品content

        registerType(20001, MaterialProductContent.class);
        registerType(60001, MaterialProductContent.class);
        registerType(70001, MaterialProductContent.class);
    }
}

/*
 * Adds nothing to AppSpacesItemDecoration: both constructors pass the horizontal and vertical
 * spacing, and optionally a first position, straight to the parent.
 */
package com.quarinex.common.decoration;

import com.daldenia.component.ui.view.decoration.AppSpacesItemDecoration;

/**
 * @deprecated use {@link AppSpacesItemDecoration} instead.
 */
@Deprecated
public class SpacesItemDecoration extends AppSpacesItemDecoration {

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        super(horizontalSpace, verticalSpace);
    }

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace, int firstPosition) {
        super(horizontalSpace, verticalSpace, firstPosition);
    }

}

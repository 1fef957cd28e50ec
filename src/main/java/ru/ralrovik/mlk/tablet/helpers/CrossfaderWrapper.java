package ru.ralrovik.mlk.tablet.helpers;

import com.mikepenz.materialdrawer.interfaces.ICrossfader;

import ru.ralrovik.mlk.widget.crossfader.Crossfader;

/**
 * Lets the drawer's mini rail open and close the tablet menu's crossfader.
 */
public class CrossfaderWrapper implements ICrossfader {

    private final Crossfader mCrossfader;

    public CrossfaderWrapper(Crossfader crossfader) {
        mCrossfader = crossfader;
    }

    @Override
    public void crossfade() {
        mCrossfader.crossFade();
    }

    @Override
    public boolean isCrossfaded() {
        return mCrossfader.isCrossFaded();
    }
}

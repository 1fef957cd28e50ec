// Stand-in for the Wear support library's view package (com.google.android.support:wearable, not served by
// the registry; a watch's UI): the pages of a GridViewPager in rows and columns. Only the members the project calls.
package android.support.wearable.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class GridPagerAdapter {

    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}

// Stand-in for the B4A runtime's ViewWrapper: a view's position and size, kept in absolute layout params.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    private AbsoluteLayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (!(p instanceof AbsoluteLayout.LayoutParams)) {
            p = p == null ? new AbsoluteLayout.LayoutParams(0, 0, 0, 0) : new AbsoluteLayout.LayoutParams(p.width, p.height, 0, 0);
            getObject().setLayoutParams(p);
        }
        getObject().requestLayout();
        return (AbsoluteLayout.LayoutParams) p;
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) p).x : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) p).y : getObject().getTop();
    }

    /** The width that was set, or the laid-out one where the view fills its parent. */
    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.width >= 0 ? p.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.height >= 0 ? p.height : getObject().getHeight();
    }

    public void setLeft(int left) {
        lp().x = left;
    }

    public void setTop(int top) {
        lp().y = top;
    }

    public void setWidth(int width) {
        lp().width = width;
    }

    public void setHeight(int height) {
        lp().height = height;
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

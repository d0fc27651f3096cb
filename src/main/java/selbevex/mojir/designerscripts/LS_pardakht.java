/*
 * Lays out the toolbar area of a screen: it scales every view, sets the toolbar height, and then
 * places the title and back icon from the screen width and the toolbar height.
 */
package selbevex.mojir.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_pardakht {
 public static void LS_general(BA ba, View view, LayoutValues _values, 
        Map changes, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props, int Width, int Height, float Scale)
        throws Exception{
// The scale rate is set before scaleAll so that the scaling uses it.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(props);
// Taller toolbar on large screens
if (LayoutBuilder.getScreenSize()>6.5) { 
props.get("panel_toolbar").vw.setHeight((int) (Scale*64.0));
 }else {
props.get("panel_toolbar").vw.setHeight((int) (Scale*56.0));
 };
// The title spans 50% to 88% of the width; with Width 1000 it gets left 500 and width 380.
props.get("label_titr").vw.setLeft((int) (Width*0.5));
props.get("label_titr").vw.setWidth((int) (Width*0.88-Width*0.5));
props.get("label_titr").vw.setTop((int) (0));
// The toolbar height must already be set above, since the title copies it.
props.get("label_titr").vw.setHeight((int) (props.get("panel_toolbar").vw.getHeight()-0));
props.get("imageview_back").vw.setLeft((int) (Width*0.9));
props.get("imageview_back").vw.setWidth((int) (Width*0.98-Width*0.9));
// Height equals the 8% width, so the icon stays square.
props.get("imageview_back").vw.setHeight((int) (Width*0.08));
// Vertically center the back icon inside the toolbar
props.get("imageview_back").vw.setTop((int) (props.get("panel_toolbar").vw.getHeight()/2.0-props.get("imageview_back").vw.getHeight()/2));
}
}

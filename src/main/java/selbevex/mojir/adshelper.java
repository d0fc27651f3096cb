/*
 * Computes the size of a banner that spans the screen's width. _initialize must run first, because
 * _getadaptiveadsize reads the screen width through the BA that _initialize creates.
 */
package selbevex.mojir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class adshelper extends B4AClass.ImplB4AClass {
public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "selbevex.mojir.adshelper");
return "";
}
/**
 * The size of an adaptive banner as wide as the screen: "native" is the size that AdMob's Initialize2
 * takes (width and height in dip), "height" its height in pixels. 90dip from 728dip of width, else 50dip.
 */
public anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
// Here 100%x is the screen width in pixels, divided by density to get dip. For example, 720 px at
// density 2 gives 360 dip, and so a height of 50. The int cast drops any fraction of a dip.
int _widthdip = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/anywheresoftware.b4a.keywords.Common.Density);
int _heightdip = _widthdip >= 728 ? 90 : 50;
anywheresoftware.b4a.objects.collections.Map _size = new anywheresoftware.b4a.objects.collections.Map();
_size.Initialize();
_size.Put((Object)("native"),(Object)(new int[] {_widthdip, _heightdip}));
// This is the same height in pixels. For the 360 dip example, DipToCurrent(50) at density 2 gives
// 100.
_size.Put((Object)("height"),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent(_heightdip)));
return _size;
}
}

// Replaces cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper (no registry serves it): the code
// only declares fields of this type and never sets or calls them.
package cn.bingoogolapple.swipebacklayout;

public class BGASwipeBackHelper {
}

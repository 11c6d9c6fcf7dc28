// Stand-in for pdfviewpager's page scale settings (pdfviewpager, not served by any registry here): holds
// the maximum zoom and the zoom centre offsets given by the viewer; the stand-in pages do not zoom.
package unnamed;

public class PageZoomTransformer {
    private float maxZoom = 1f;
    private float offsetX;
    private float offsetY;

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public float getMaxZoom() {
        return maxZoom;
    }
}

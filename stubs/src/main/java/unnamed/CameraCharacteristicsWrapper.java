/*
 * Stand-in for the CameraX camera-pipe camera metadata, as far as 3A goes: the auto-exposure,
 * autofocus and auto-white-balance modes the camera offers (camera2 CONTROL_*_MODE values).
 */
package unnamed;

public final class CameraCharacteristicsWrapper {
    public final int[] aeModes;
    public final int[] afModes;
    public final int[] awbModes;

    public CameraCharacteristicsWrapper(int[] aeModes, int[] afModes, int[] awbModes) {
        this.aeModes = aeModes;
        this.afModes = afModes;
        this.awbModes = awbModes;
    }
}

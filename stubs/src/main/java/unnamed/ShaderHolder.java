/*
 * Stand-in for a Compose holder cell: value is what it holds (a shader for ShaderBrush); kind
 * and flag say what kind of holder it was made as.
 */
package unnamed;

public final class ShaderHolder {
    public final byte kind;
    public final boolean flag;
    public Object value;

    public ShaderHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}

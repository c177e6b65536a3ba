// Stand-in for Glide's RequestOptions (shrunk name c.b.a.s.e): the size asked and a centre crop.
package c.b.a.s;

public class e_2 {
    public int width;
    public int height;
    public boolean crop;

    public e_2 a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public e_2 b() {
        crop = true;
        return this;
    }
}

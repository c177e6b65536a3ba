// Stand-in for the Play Services AdListener (shrunk name c.c.b.b.a.b): a() is called when the ad closes.
package c.c.b.b.a;

public interface b_2 {
    void a();
}

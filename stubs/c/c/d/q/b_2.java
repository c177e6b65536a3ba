// Stand-in for the Firebase RemoteMessage (shrunk name c.c.d.q.b) and its notification part, which is null for a
// data-only message (no title and no body).
package c.c.d.q;

public class b_2 {
    public final a_2 notification;

    public b_2(String title, String body) {
        notification = title == null && body == null ? null : new a_2(title, body);
    }

    public a_2 f() {
        return notification;
    }

    public static class a_2 {
        public final String a;
        public final String b;

        public a_2(String title, String body) {
            a = title;
            b = body;
        }
    }
}

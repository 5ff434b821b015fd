/*
 * Runs lansaRio_2.main against the loopback address with stdout captured, expects it to print
 * exactly "reachable", then reads the newest lansaRio row from PostgreSQL and requires it to be
 * true and under a minute old.
 */
package lansaRio;

import static org.junit.Assert.*;

import java.io.*;
import java.sql.*;
import org.junit.Test;

public class lansaRio_2Test {

    @Test
    public void recordsReachableHost() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            lansaRio_2.main(new String[] {"127.0.0.1"});
        } finally {
            // Restoring in finally keeps System.out usable even if main throws.
            System.setOut(old);
        }
        assertEquals("reachable", out.toString().trim());
        try (Connection c = DriverManager.getConnection("jdbc:postgresql://127.0.0.1:5432/mydb", "ubuntu", "<DB_PASSWORD>");
             ResultSet r = c.createStatement().executeQuery("select respones, now()-time < interval '1 minute' from lansaRio order by time desc limit 1")) {
            assertTrue(r.next());
            assertTrue(r.getBoolean(1));
            // The age check makes a stale row from an earlier run fail.
            assertTrue(r.getBoolean(2));
        }
    }
}

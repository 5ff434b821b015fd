/*
 * Probes one host with an 8 ms timeout, prints the outcome and stores it in a local PostgreSQL
 * table; the connection opens first, so a database failure skips the probe.
 */
package lansaRio;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

public class lansaRio_2 {

    public static void main(String[] args) {

        Connection c = null;
        // The first command-line argument, when given, replaces the default host; further
        // arguments are ignored.
        String ipAddress=args.length>0 ? args[0] : "203.0.113.84";
        boolean result;

        String url       = "jdbc:postgresql://127.0.0.1:5432/mydb";
        String user      = "ubuntu";
        String password  = "<DB_PASSWORD>";

        try {

            Class.forName("org.postgresql.Driver");
            c = DriverManager.getConnection(url, user, password);
            final Statement stmt = c.createStatement();

            // An unresolvable host throws here, so nothing is printed or inserted.
            InetAddress address = InetAddress.getByName(ipAddress);

            result = address.isReachable(8); //timeout is 8ms

            if (result==true){
                System.out.println("reachable");
            }else {
                System.out.println("unreachable");
            }

            // The boolean is concatenated as the text true or false.
            String sql = "insert into lansaRio(time,respones) values('NOW()','"+result+"'"+")";
            stmt.executeUpdate(sql);


        }catch(Exception e){
                // Failures are only printed, so execution still reaches the close below.
                System.out.println(e);
        }
        // Closing the connection also closes its statement.
        if (c!=null) try{ c.close(); }catch(Exception e){ System.out.println(e); }

    }
}

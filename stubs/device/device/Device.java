// Stands for the phone Plinth runs on: the start command, which starts the stand-in servers and runs the app under Robolectric (see Phone).
package device;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.InetAddress;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import servers.Servers;

/**
 * Start (from the project root): mvn -q test-compile exec:java [-Dexec.args=script.txt]. pom.xml gives
 * exec:java the test class path and the run's setting (hosts file and trust store), so the hosts the app
 * names reach the servers. Commands come from the script file, else from stdin (see Phone).
 */
public final class Device {
    public static void main(String[] args) throws Exception {
        // exec:java runs in Maven's JVM, whose name service and HTTPS connections' default TLS may have started (for a
        // download) before the hosts file and trust store were set: both start again here, so that they read them
        // (java.net is opened to this in .mvn/jvm.config).
        Field nameService = InetAddress.class.getDeclaredField("nameService");
        Method create = InetAddress.class.getDeclaredMethod("createNameService");
        nameService.setAccessible(true);
        create.setAccessible(true);
        nameService.set(null, create.invoke(null));
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(null, null, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        Servers servers;
        try {
            servers = Servers.start(8088);
        } catch (BindException busy) {
            servers = Servers.start(0);
        }
        System.out.println("servers: LLM provider http://127.0.0.1:" + servers.llmHttp.getAddress().getPort()
                + "/v1; https://publish.example, en.wikipedia.org, ai-gateway.kilo.ai, esm.sh, " + String.join(", ", Servers.PROVIDERS) + " on 127.0.0.1:443");
        if (args.length > 0) {
            System.setProperty("device.script", args[0]);
        }
        // The Robolectric sandbox is entered through its JUnit runner.
        Result result = new JUnitCore().run(Request.method(Phone.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        servers.stop();
        // Robolectric leaves its non-daemon main thread running: exec:java would wait for it for ever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

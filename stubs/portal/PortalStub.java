// Stand-in for two other servers of the platform, the backend portal and SureOps (which starts containers on other
// machines and is not rebuilt here). JDK only; start it from the project root with
//   java stubs/portal/PortalStub.java [port] [data file]
// (port 8099 and stubs/portal/portal-data.properties by default). Its answers come from the data file.
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class PortalStub {

	private final Properties data = new Properties();
	private int nextPort;

	public PortalStub(String dataFile) throws IOException {
		try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
			data.load(reader);
		}
		nextPort = Integer.parseInt(data.getProperty("port.first"));
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
		start(port, args.length > 1 ? args[1] : "stubs/portal/portal-data.properties");
		System.out.println("Portal stand-in listening on 127.0.0.1:" + port);
	}

	public static HttpServer start(int port, String dataFile) throws IOException {
		PortalStub stub = new PortalStub(dataFile);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/token/HealthCheckup/DeploymentUrl/Deployment_url/",
				ex -> stub.answer(ex, stub.data.getProperty("url." + stub.rest(ex).replace('/', '.')), "text/plain"));
		server.createContext("/token/fnd1/callingsureops/getproject/",
				ex -> stub.answer(ex, stub.data.getProperty("project." + stub.rest(ex)), "application/json"));
		server.createContext("/token/startContainer/", ex -> {
			System.out.println("SureOps stand-in: start container " + stub.rest(ex) + " with " + ex.getRequestURI().getQuery());
			stub.answer(ex, "", "text/plain");
		});
		server.createContext("/sureops/resource/port", ex -> stub.answer(ex, String.valueOf(stub.freePort()), "application/json"));
		server.start();
		return server;
	}

	// The part of the path after the route's own prefix
	private String rest(HttpExchange ex) {
		return ex.getRequestURI().getPath().substring(ex.getHttpContext().getPath().length());
	}

	// The next port from the counter that nothing on this machine listens on
	private synchronized int freePort() {
		while (true) {
			int port = nextPort++;
			try (ServerSocket socket = new ServerSocket(port)) {
				return port;
			} catch (IOException taken) {
				// in use: try the next one
			}
		}
	}

	private void answer(HttpExchange ex, String body, String contentType) throws IOException {
		if (body == null) {
			ex.sendResponseHeaders(404, -1);
		} else {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", contentType);
			ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(bytes);
			}
		}
		ex.close();
	}
}

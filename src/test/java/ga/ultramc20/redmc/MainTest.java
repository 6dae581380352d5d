/*
 * Runs the compiled RedMC plug-in inside the local Server class and checks both the config file it
 * leaves and the text it prints. iniciar sends standard output into consola before the Server is
 * built, so the line printed on enable lands in the buffer, and restaurar restores it after each
 * test. config points at the file the plug-in keeps under raiz. Join and quit messages are checked
 * from what Server.join and Server.quit return.
 */
package ga.ultramc20.redmc;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class MainTest {

	@TempDir
	File raiz;
	/**
	 * Collects everything printed to the console while a test runs, in UTF-8 so the section signs
	 * compare exactly.
	 */
	ByteArrayOutputStream consola = new ByteArrayOutputStream();
	PrintStream salida = System.out;

	// Carga el plugin compilado en el servidor sustituto, como el README
	Server iniciar() throws Exception {
		// The redirect must happen before load, because load calls onEnable, which prints at once.
		System.setOut(new PrintStream(consola, true, UTF_8));
		Server servidor = new Server(raiz);
		// target/classes must already hold the compiled plug-in and its plugin.yml, since load
		// reads the main class name from that file.
		servidor.load(new File("target/classes"));
		return servidor;
	}

	File config() {
		return new File(raiz, "plugins/RedMC/config.yml");
	}

	@AfterEach
	void restaurar() {
		// Without this, later tests and the runner's own output would keep going into the buffer.
		System.setOut(salida);
	}

	@Test
	void escribeLaConfigYAnunciaElInicioYElApagado() throws Exception {
		iniciar().stop();
		Yaml yaml = new Yaml();
		// Both sides are parsed, so the check is on the saved content, not on layout or quoting.
		assertEquals((Object) yaml.load(getClass().getResourceAsStream("/config.yml")), yaml.load(Files.readString(config().toPath())));
		// stop runs onDisable, so the buffer holds the enable line, then the disable line.
		assertEquals("§8[§bRedMC§8] §aactivado §7v1.0 \n§8[§bRedMC§8] §cdesactivado §7v1.0 \n", consola.toString(UTF_8));
	}

	@Test
	void unaConfigExistenteNoSeSobrescribeYSeUsa() throws Exception {
		String propia = "Console:\n  Messages:\n    start: '&dencendido'\nRanks:\n  Deafult:\n    Prefix: '&6[$VIP\\b]'\n";
		config().getParentFile().mkdirs();
		Files.writeString(config().toPath(), propia);
		Server servidor = iniciar();
		// The unchanged text shows that enabling saves nothing over a file that already exists.
		assertEquals(propia, Files.readString(config().toPath()));
		assertEquals("§8[§bRedMC§8] §dencendido §7v1.0 \n", consola.toString(UTF_8));
		// El $ y la \ del prefijo salen al pie de la letra
		assertEquals("§6[$VIP\\b] §eLuis §7ha entrado al servidor", servidor.join("Luis"));
	}

	@Test
	void cadaJugadorEntraYSaleConElPrefijoDeSuRango() throws Exception {
		Server servidor = iniciar();
		assertEquals("§4[Admin] §eAna §7ha entrado al servidor", servidor.join("Ana", "redmc.admin"));
		// Eva holds both nodes and gets Admin, so the admin permission is checked ahead of staff.
		assertEquals("§4[Admin] §eEva §7ha entrado al servidor", servidor.join("Eva", "redmc.staff", "redmc.admin"));
		assertEquals("§2[Staff] §eLeo §7ha entrado al servidor", servidor.join("Leo", "redmc.staff"));
		assertEquals("§b[Miembro] §eSol §7ha entrado al servidor", servidor.join("Sol", "redmc.member"));
		assertEquals("§7[Usuario] §eLuis §7ha entrado al servidor", servidor.join("Luis"));
		assertEquals("§4[Admin] §eAna §7ha salido del servidor", servidor.quit("Ana"));
		assertEquals("§2[Staff] §eLeo §7ha salido del servidor", servidor.quit("Leo"));
		assertEquals("§b[Miembro] §eSol §7ha salido del servidor", servidor.quit("Sol"));
		assertEquals("§7[Usuario] §eLuis §7ha salido del servidor", servidor.quit("Luis"));
	}
}

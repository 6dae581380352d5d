package ga.ultramc20.redmc;

import ga.ultramc20.redmc_codehelper.EditorTexto;
import ga.ultramc20.redmc_eventos.Entrada;
import ga.ultramc20.redmc_eventos.Salida;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Only wires the plugin up: Bukkit creates it, then calls onEnable and onDisable, and the
 * per-player work lives in the listeners.
 */
public class Main extends JavaPlugin{
	
	// Esta clase solo es de llamada para registrar eventos, efectos, etc. 
	// no debes de escribir nada en esta clase, todo deberia ir en el evento respectivo
	// clase --> Main
	// Archivo --> Configuracion
	// Clases de utilidad --> codehelper
	// Archivos de codigo --> eventos
	
	
	//Utilidad para traducir los codigos de color del texto
	EditorTexto ch = new EditorTexto();
	
	//ruta de la configuracion
	public String rutaConfig;
	
	//METODO + EJECUCION
	//Metodo que verifica e registra el archivo de configuracion en la ruta /plugins
	//y a la vez que en la ruta sea /plugins/Plugin/
	public void registrarConfig() {
		//Archivo config.yml dentro de la carpeta del plugin
		File configA = new File(getDataFolder(), "config.yml");
		
		//Registrar ruta en variable = rutaconfig
		rutaConfig = (configA.getPath());
		
		// Defaults are copied and written only when config.yml is missing, so an existing file is
		// never overwritten here.
		if(!configA.exists()) {
			getConfig().options().copyDefaults(true);
			saveConfig();
			
		}
	}
	
	//Configuracion del plugin para que pueda ser leida
	FileConfiguration config = getConfig();
	
	//EJECUCION 
	//Metodo creado para registrar los eventos del plugin
	//Estos eventos se registran en la variable "PluginManager" pm.registerevents
	public void registrarEventos() {
		
		PluginManager pm = getServer().getPluginManager();
		
		// Handlers fire only after this registration, and the listener receives this plugin so it
		// can read its config.
		pm.registerEvents(new Entrada(this), this);
		pm.registerEvents(new Salida(this), this);
	}

	
	/**
	 * Field initializers run when Bukkit constructs the plugin, before onEnable and
	 * registrarConfig, so config, version and nombre are read at that point.
	 */
	PluginDescriptionFile pdffile = this.getDescription();
	
	//Version de plugin
	public String version = " "+ch.Color(config.getString("Console.Messages.version-color").replaceAll("::version::", pdffile.getVersion()))+" ";
	
	//Nombre del plugin
	public String nombre = ch.Color(config.getString("Console.plugin-name") + " ");
	
	
	
	
	//METODO!
	//Sirve para definir los procesos que se ejecutaran cuando el plugin ANDE...
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage(nombre + ch.Color(config.getString("Console.Messages.start"))+version);
		
		//EJECUCION
		//Se ejecutara el metodo de registrar config
		registrarConfig();
		registrarEventos();
	}

	
	
	
	
	//METODO!
	//Sirve para definir cuando el plugin se APAGUE...
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage(nombre + ch.Color(config.getString("Console.Messages.off"))+version);
		
	}

}

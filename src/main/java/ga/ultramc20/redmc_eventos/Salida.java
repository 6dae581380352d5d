package ga.ultramc20.redmc_eventos;

import ga.ultramc20.redmc.Main;
import ga.ultramc20.redmc_codehelper.EditorTexto;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Salida implements Listener{
	
	EditorTexto ch = new EditorTexto();
	
	//crear variable para llamar la clase Main
	private Main plugin;
	
	
	//crear un constructor global
	public Salida(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onDisjoin(PlayerQuitEvent event) {
		
		
		//Detalles del _Evento_ cuando un jugador sale
		Player jugador = event.getPlayer();
		
		// Fetched on every quit, so whatever config is in memory at that moment applies.
		FileConfiguration config = plugin.getConfig();
		
		//Mensaje de salida definido en la configuracion
		String texto = ch.Color(config.getString("Events.Quit-server.message"));
		
		
		//Variable donde se guardara el texto del evento + lo que acabas de registrar
		String mensaje = "";
		
		//Variable donde se guardaran la traduccion de los rangos
		String rango = "";
		
		
		// Order is Admin, then Staff, then Member, and the first matching permission decides the
		// prefix. Otherwise the Deafult prefix is used.
		if (jugador.hasPermission(config.getString("Ranks.Admin.permission"))) {
			
			rango = ch.Color(config.getString("Ranks.Admin.Prefix"));
			// ::rank:: goes in first, then ::name::, so a ::name:: written inside a prefix is also
			// filled in.
			mensaje = texto.replace("::rank::", rango).replace("::name::", jugador.getName());
			
			
		}else if (jugador.hasPermission(config.getString("Ranks.Staff.permission"))) {
			
			rango = ch.Color(config.getString("Ranks.Staff.Prefix"));
			mensaje = texto.replace("::rank::", rango).replace("::name::", jugador.getName());
			
		}else if (jugador.hasPermission(config.getString("Ranks.Member.permission"))){
			
			rango = ch.Color(config.getString("Ranks.Member.Prefix"));
			mensaje = texto.replace("::rank::", rango).replace("::name::", jugador.getName());
			
		}else {
			
			//De lo contrario se usa el prefijo por defecto
			
			rango = ch.Color(config.getString("Ranks.Deafult.Prefix"));
			mensaje = texto.replace("::rank::", rango).replace("::name::", jugador.getName());
			
			
		}
		
		event.setQuitMessage(mensaje);
	}

}

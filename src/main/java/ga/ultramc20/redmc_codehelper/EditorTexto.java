package ga.ultramc20.redmc_codehelper;

import org.bukkit.ChatColor;

public class EditorTexto {
	
	
	
	// --------------------
	// METODO - EJECUCION
	// --------------------
	// Solo traduce los colores---------------
	public String Color (String texto) {
		
		//convertir cada color
		// Example: "&aHola" becomes "§aHola", the code the client colours.
		return ChatColor.translateAlternateColorCodes('&', texto);
		
	}

}

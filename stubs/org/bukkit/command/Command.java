// Stand-in for Bukkit 1.8.8's Command: a command known by its label.
package org.bukkit.command;

public abstract class Command {
	private final String label;

	protected Command(String name) {
		this.label = name;
	}

	public String getLabel() {
		return label;
	}
}

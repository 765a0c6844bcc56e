package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Decorator of the inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext:
 * a child that has it and no equation for it sees its parent's context.
 */
public final class DcontrolStmtContext extends common.Decorator {
	public static final DcontrolStmtContext singleton = new DcontrolStmtContext();

	@Override
	public String getAttribute() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext";
	}
}

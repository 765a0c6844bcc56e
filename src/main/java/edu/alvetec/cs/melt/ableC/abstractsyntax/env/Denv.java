package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

/**
 * Decorator of the inherited attribute edu:umn:cs:melt:ableC:abstractsyntax:env:env: a child that
 * has env and no equation for it sees its parent's environment.
 */
public final class Denv extends common.Decorator {
	public static final Denv singleton = new Denv();

	@Override
	public String getAttribute() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
	}
}

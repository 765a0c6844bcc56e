/*
 * Designates a struct or union member by name and holds one Name child, f. The class defines no
 * attribute equations of its own, so the slots in its static arrays start null and this class
 * fills none. It provides forced and lazy child access, and a Prodleton that names and rebuilds
 * the node.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * The member of the given name: .f
 * <pre>top::Designator ::= f::Name</pre>
 */
public final class PfieldDesignator extends NDesignator {
	/**
	 * Index of f, shared by getChild, getChildLazy and the inherited-attribute table.
	 */
	public static final int i_f = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	/**
	 * No method in this class writes to this array.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// Sized by Name's inherited-attribute count, though no equation from this class fills it.
		childInheritedAttributes[i_f] = new common.Lazy[NName.num_inh_attrs];
	}

	/**
	 * Holds either a deferred Name or, after getChild, the evaluated one.
	 */
	private Object child_f;

	public PfieldDesignator(final boolean isUniqueInvocation, final Object c_f) {
		super(isUniqueInvocation);
		this.child_f = c_f;
	}

	public PfieldDesignator(final Object c_f) {
		this(false, c_f);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces f on first access and keeps the evaluated value in the field.
		case 0: return child_f = common.Util.demand(child_f);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_f;
		// Returns f without forcing it, which may be a deferred value.
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:fieldDesignator erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:fieldDesignator"; }

	public static final common.RTTIManager.Prodleton<PfieldDesignator> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PfieldDesignator> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PfieldDesignator> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:fieldDesignator"; }
		@Override public common.RTTIManager.Nonterminalton<NDesignator> getNonterminalton() { return NDesignator.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Designator ::= f::Name"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the member name; annos is not read.
		 */
		@Override public PfieldDesignator constructDirect(final Object[] children, final Object[] annos) { return new PfieldDesignator(children[0]); }
	}
}

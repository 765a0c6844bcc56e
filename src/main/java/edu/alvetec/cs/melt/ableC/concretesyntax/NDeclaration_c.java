/*
 * Defines the Declaration_c node type: attribute counts and name tables, a location annotation
 * that is evaluated on first read and then cached, a wrapper for an already decorated node, and
 * one shared type descriptor. The counts from Init fix every table's length when the class loads,
 * and the getters below only index those tables. The wrapper passes decoration and child queries
 * to the node it wraps and throws on anything that would decorate it directly.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public abstract class NDeclaration_c extends common.Node implements silver.core.Alocation {
	/**
	 * Both counts are read once, when the class initialises, and size the three arrays below. A
	 * getter index outside 0 to count minus one throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_inh_attrs = Init.count_inh__ON__Declaration_c;
	public static final int num_syn_attrs = Init.count_syn__ON__Declaration_c;

	/**
	 * The name tables start with every entry null. The name getters return whatever has been
	 * stored at an index, and getOccursInh returns this same array rather than a copy.
	 */
	public static final String[] occurs_inh = new String[num_inh_attrs];
	public static final String[] occurs_syn = new String[num_syn_attrs];
	
	/**
	 * Holds one slot per synthesized attribute, indexed like occurs_syn; getDefaultSynthesized
	 * returns a slot as stored, so an unfilled slot yields null.
	 */
	public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];


	/**
	 * Constructor used for abstract productions of type Declaration_c
	 */
	protected NDeclaration_c(final boolean reflect, final Object a_silver_core_location) {
		super(reflect);
		// The location is held as a plain Object and is not evaluated here, so a caller may pass
		// either a finished value or one that still has to be computed.
		this.anno_silver_core_location = a_silver_core_location;
	}
	protected Object anno_silver_core_location;
	@Override
	public final silver.core.NLocation getAnno_silver_core_location() {
		final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
		// Writing the demanded result back means later calls hand demand the stored NLocation, not
		// the original object. A result of any other type fails the cast with ClassCastException.
		anno_silver_core_location = result;
		return result;
	}

	@Override
	public final String[] getAnnoNames() {
	    return new String[] { "silver:core:location" };
	}
	@Override
	public final Object getAnno(final String name) {
		// Only the exact name from getAnnoNames is accepted; any other name throws, and a null
		// name fails with NullPointerException.
		if(name.equals("silver:core:location"))
			return getAnno_silver_core_location();
		else
			throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
	}

	@Override
	public final int getNumberOfSynAttrs() { return num_syn_attrs; }

	@Override
	public final common.Lazy getDefaultSynthesized(final int index) {
		return defaultSynthesizedAttributes[index];
	}
	
	@Override
	public final String getNameOfSynAttr(final int index) { return occurs_syn[index]; }
	
	@Override
	public final int getNumberOfInhAttrs() { return num_inh_attrs; }

	@Override
	public final String getNameOfInhAttr(int index) { return occurs_inh[index]; }


	/**
	 * Lets an existing DecoratedNode stand where a Declaration_c node is expected.
	 */
	public static final class DecorationSiteWrapper extends NDeclaration_c
	{
		private common.DecoratedNode ref;
		
		public DecorationSiteWrapper(final common.DecoratedNode ref)
		{
			// The wrapped node must be a Declaration_c, or the cast throws; its location is
			// evaluated here, so any failure appears at construction.
			super(true, ((NDeclaration_c)ref.getNode()).getAnno_silver_core_location());
			this.ref = ref;
		}
	
		/**
		 * Both decorate overloads return ref's own decoration, so the wrapper never becomes a
		 * separately decorated node.
		 */
		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited) 
		{ return ref.decorate(parent, inherited); }

		@Override public final common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inherited, final common.DecoratedNode fwdParent, final boolean protoFwd) 
		{ return ref.decorate(parent, inherited, fwdParent, protoFwd);}
		
		@Override public final common.TypeRep getType() { return ref.getNode().getType(); }
		@Override public final String getName() { return ref.getNode().getName(); }

		@Override public final int getNumberOfChildren() {return ref.getNode().getNumberOfChildren(); }
		@Override public final Object getChild(final int index) {return ref.getNode().getChild(index); }
		@Override public final Object getChildLazy(final int index) {return ref.getNode().getChildLazy(index); }

		@Override public final common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {return ref.getNode().getProdleton();}
		
				/**
				 * Every method from here on belongs to direct decoration, which a wrapper never
				 * goes through, so each throws rather than returning a default.
				 */
				@Override public final common.Lazy getChildDecSite(final int index) 
				{
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final common.Lazy[] getChildInheritedAttributes(final int index) 
				{
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final int getNumberOfLocalAttrs() {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final String getNameOfLocalAttr(final int index) {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				} 	
				@Override public final common.Lazy getLocal(final int index) {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final common.Lazy getLocalDecSite(final int index) {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final boolean getLocalIsForward(final int index) {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final common.Lazy[] getLocalInheritedAttributes(final int index) {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final boolean hasForward() {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final common.Node evalForward(final common.DecoratedNode context) {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final common.Node evalUndecorate(final common.DecoratedNode context) {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				@Override public final common.Lazy[] getForwardInheritedAttributes() {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
				
				@Override public final common.Lazy getSynthesized(int index) {
					throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				}
	}
	
	//Flyweight design pattern
	public static final common.RTTIManager.Nonterminalton<NDeclaration_c> nonterminalton =
		new Nonterminalton();
	/**
	 * One shared instance describes this type for runtime lookups by name and inherited-attribute
	 * list.
	 */
	public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NDeclaration_c> {
		@Override public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"; }
		@Override public final String[] getOccursInh() { return occurs_inh; }
	}
}

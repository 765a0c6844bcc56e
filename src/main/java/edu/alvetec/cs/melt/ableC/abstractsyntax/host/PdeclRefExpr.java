/*
 * Represents an expression that refers to a name by looking that name up among the values in the
 * expression's environment. The lookup drives two results. typerep is the type of the first
 * binding found, and errors reports an undeclared value when nothing is bound. pp prints the name
 * alone. Each node carries a location annotation, which is used to place the error. The static
 * tables are shared, and initProductionAttributeDefinitions must fill them before decoration.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A reference to a declared name.
 * <pre>top::Expr ::= id::Name</pre>
 */
public final class PdeclRefExpr extends NExpr {
	public static final int i_id = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One outer slot for the name child; the static block below sizes it by the name type's
	 * inherited-attribute count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		// No entry of this array is assigned in initProductionAttributeDefinitions, so all of the
		// name's inherited slots stay null.
		childInheritedAttributes[i_id] = new common.Lazy[NName.num_inh_attrs];
	}

	private Object child_id;

	/**
	 * The location annotation is passed to the superclass, and the errors attribute later reads it
	 * back from the node.
	 */
	public PdeclRefExpr(final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_id = c_id;
	}

	public PdeclRefExpr(final Object c_id, final Object a_silver_core_location) {
		this(false, c_id, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Forces the name once and stores it for later calls; other indexes return null.
		case 0: return child_id = common.Util.demand(child_id);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_id;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declRefExpr erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:declRefExpr"; }


	/**
	 * Sets typerep, errors and pp; must run before decoration, and the other synthesized slots
	 * stay null.
	 */
	static void initProductionAttributeDefinitions() {
		// The type of the value the name is bound to, or the error type when it is bound to nothing.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Looks up the name's string in the env this expression inherited; an empty list
				// means nothing is bound.
				final common.ConsCell items = edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_id, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
				// Only the head of the list is used; it is decorated with no inherited attributes
				// (null) to read its typerep, so for a name with several bindings the later ones
				// do not affect the type.
				return items.nil() ? new PerrorType() : ((common.Node) items.head()).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Repeats the lookup on its own rather than sharing typerep's. An empty result
				// gives a one-element list holding a Perr at this node's location with "Undeclared
				// value " and the name, e.g. Undeclared value x for an unbound x; any binding
				// gives the empty list.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_id, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).nil() ? new common.ConsCell(new silver.langutil.Perr(((silver.core.Alocation) context.getNode()).getAnno_silver_core_location(), new common.StringCatter("Undeclared value " + context.childDecorated(i_id).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name))), common.ConsCell.nil) : common.ConsCell.nil;
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Prints exactly as the name does, with nothing added around it.
				return context.childDecoratedSynthesizedLazy(i_id, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PdeclRefExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdeclRefExpr> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdeclRefExpr> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:declRefExpr"; }
		@Override public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Expr ::= id::Name"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the name and annos[0] the location, matching one child and one
		 * annotation.
		 */
		@Override public PdeclRefExpr constructDirect(final Object[] children, final Object[] annos) { return new PdeclRefExpr(children[0], annos[0]); }
	}
}

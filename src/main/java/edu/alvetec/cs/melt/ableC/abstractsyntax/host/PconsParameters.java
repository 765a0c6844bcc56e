/*
 * Builds one non-empty link of a function parameter list, a parameter declaration followed by the
 * remaining parameters, and defines its attributes. Synthesized lists (global declarations, type
 * representations, definitions, pretty-printed forms, errors) give the head's value before the
 * tail's, and count adds one to the tail's count. Going down the list, the head keeps the list's
 * position and the tail gets that position plus one, so each parameter is numbered by its place.
 * The tail's environment is the enclosing one extended with the head's definitions, so a parameter
 * can refer to any earlier one. The static tables are shared by every instance and stay null until
 * initProductionAttributeDefinitions fills them.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:consParameters.
 * <pre>top::Parameters ::= h::ParameterDecl t::Parameters</pre>
 */
public final class PconsParameters extends NParameters {
	/**
	 * Child indices, used by getChild and getChildLazy and as the rows of
	 * childInheritedAttributes.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;
	/**
	 * Silver type names of the children in index order, handed out by Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:ParameterDecl", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"};
	/**
	 * One slot per synthesized attribute of Parameters, indexed by the Init constants; unset slots
	 * stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		// The head is a ParameterDecl, so its row is sized by that nonterminal's inherited count;
		// the tail's row uses the Parameters count.
		childInheritedAttributes[i_h] = new common.Lazy[NParameterDecl.num_inh_attrs];
		childInheritedAttributes[i_t] = new common.Lazy[NParameters.num_inh_attrs];
	}

	/**
	 * Holds either the child itself or an unevaluated value; getChild overwrites it with the
	 * demanded result.
	 */
	private Object child_h;
	private Object child_t;

	/**
	 * Stores both children as given, without evaluating them, and passes the uniqueness flag to
	 * the superclass.
	 */
	public PconsParameters(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}

	/**
	 * Same as the full constructor with the uniqueness flag false; Prodleton.constructDirect uses
	 * it.
	 */
	public PconsParameters(final Object c_h, final Object c_t) {
		this(false, c_h, c_t);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		// Writing the demanded value back means each child is demanded once through this method.
		case 0: return child_h = common.Util.demand(child_h);
		case 1: return child_t = common.Util.demand(child_t);
		// Indices other than 0 and 1 return null.
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_h;
		case 1: return child_t;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * No forward exists here, so evalForward throws if called.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:consParameters erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consParameters"; }


	/**
	 * Fills the static tables; the Lazy entries can be set in any order, since each is evaluated
	 * only when its attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The head's global declarations come before the tail's, joined with the List
				// instance of Alt.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)}, null);
			}
		};
		// The later parameters see this one's name, and what it lifts to the top level, so that it is lifted once.
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The new entries are the head's own definitions followed by the definitions
				// globalDeclsDefs derives from its global declarations; addEnv places them over
				// the environment this list received.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(context.originCtx, new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), PglobalDeclsDefs.invoke(context.originCtx, context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl))}, null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
			}
		};
		childInheritedAttributes[i_h][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The head takes the position the list itself was given.
				return context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
			}
		};
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// If the list is given 0, three parameters get positions 0, 1 and 2, since each
				// tail adds one to its parent's value.
				return (Integer) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters) + 1;
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// One typerep per parameter, consed in declaration order.
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Demands the tail's count directly, so reading it walks the whole list; if the
				// empty list reports 0, three parameters give 3.
				return 1 + (Integer) context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The head's definitions precede the tail's, the same order in which the env
				// passed down adds them.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)}, null);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Pretty-printed form of each parameter, the head's first, kept as a list.
				return new common.ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The head's errors followed by the tail's.
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ParameterDecl), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)}, null);
			}
		};
	}

	/**
	 * Single shared runtime description of this production, returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PconsParameters> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PconsParameters> getProdleton() { return prodleton; }

	/**
	 * Describes this production at run time: name, nonterminal, signature, two children, no
	 * annotations, and a constructor from a child array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PconsParameters> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:consParameters"; }
		@Override public common.RTTIManager.Nonterminalton<NParameters> getNonterminalton() { return NParameters.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Parameters ::= h::ParameterDecl t::Parameters"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] is the head declaration and children[1] the tail; the annotation array is
		 * not read.
		 */
		@Override public PconsParameters constructDirect(final Object[] children, final Object[] annos) { return new PconsParameters(children[0], children[1]); }
	}
}

/*
 * Represents a labelled statement "l: s", with a Name child for the label and a Stmt child for the
 * statement it marks. Most synthesized attributes come from the statement child: errors,
 * globalDecls and functionDefs pass through unchanged. labelDefs adds the label's own entry, built
 * from the name string and its location, to the statement's labels, and defs is derived from this
 * node's own globalDecls. Pretty printing joins the label name, ": " and the statement.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelStmt.
 * <pre>top::Stmt ::= l::Name s::Stmt</pre>
 */
public final class PlabelStmt extends NStmt {
	/**
	 * The label is child 0 and the statement child 1, matching the order of childTypes and of the
	 * constructor arguments.
	 */
	public static final int i_l = 0;
	public static final int i_s = 1;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Two rows, one per child, both created in the static block.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_l] = new common.Lazy[NName.num_inh_attrs];
		childInheritedAttributes[i_s] = new common.Lazy[NStmt.num_inh_attrs];
	}

	private Object child_l;
	private Object child_s;

	public PlabelStmt(final boolean isUniqueInvocation, final Object c_l, final Object c_s) {
		super(isUniqueInvocation);
		this.child_l = c_l;
		this.child_s = c_s;
	}

	public PlabelStmt(final Object c_l, final Object c_s) {
		this(false, c_l, c_s);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_l = common.Util.demand(child_l);
		// Index 1 forces and caches the statement child the same way index 0 does the label.
		case 1: return child_s = common.Util.demand(child_s);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_l;
		case 1: return child_s;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelStmt erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelStmt"; }


	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Concatenates three documents in order: the name's pp, the text ": ", and the
				// statement's pp; a label done over a statement printing as x = 1; prints as
				// "done: x = 1;".
				return silver.langutil.pp.PppConcat.invoke(context.originCtx, new common.ConsCell(context.childDecoratedSynthesizedLazy(i_l, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new common.ConsCell(new silver.langutil.pp.Ptext(new common.StringCatter(": ")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), common.ConsCell.nil))));
			}
		};
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Only the statement child's errors are collected; the label Name's attributes are
				// not consulted for errors here.
				return context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Taken from the statement unchanged; the label itself contributes no global
				// declarations.
				return context.childDecoratedSynthesizedLazy(i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Combines, with alt from the List instance of Alt, the statement's labelDefs and
				// a one-element list whose pair holds the label's name string and a new PlabelItem
				// carrying the label Name's location annotation. Alt on lists concatenates, with
				// the statement's labels first; for "a: b: x;" the inner statement yields [(b,
				// item)] and this node yields [(b, item), (a, item)].
				return new silver.core.Isilver_core_Alt_List().getMember_alt().invoke(context.originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_s, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt), new common.ConsCell(new silver.core.Ppair(context.childDecoratedSynthesizedLazy(i_l, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new PlabelItem(((NName) context.childAsIs(i_l)).getAnno_silver_core_location())), common.ConsCell.nil)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Reads this node's own globalDecls, which is the statement child's, and turns it
				// into definitions through PglobalDeclsDefs, so the label adds nothing to defs.
				return PglobalDeclsDefs.invoke(context.originCtx, context.contextSynthesizedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PlabelStmt> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PlabelStmt> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlabelStmt> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelStmt"; }
		@Override public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Stmt ::= l::Name s::Stmt"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * children[0] must be the Name and children[1] the Stmt; swapping them would break every
		 * attribute above, since each reads its child by index.
		 */
		@Override public PlabelStmt constructDirect(final Object[] children, final Object[] annos) { return new PlabelStmt(children[0], children[1]); }
	}
}

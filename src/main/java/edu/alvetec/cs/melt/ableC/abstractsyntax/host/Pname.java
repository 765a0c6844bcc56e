/*
 * Represents an identifier as a Name node whose one child is the identifier's string and whose
 * location annotation is handed to the parent constructor. It defines three synthesized
 * attributes: name returns the string, pp wraps it as a text document, and the value redeclaration
 * check looks the string up in the local scope of the inherited env. The child is a plain string
 * rather than a node, so it gets no inherited attributes.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * An identifier.
 * <pre>top::Name ::= n::String</pre>
 */
public final class Pname extends NName {
	public static final int i_n = 0;
	/**
	 * The String child has no nonterminal type, hence a null entry.
	 */
	public static final String[] childTypes = {null};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The single row is never filled, since a string child takes no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_n;

	public Pname(final boolean isUniqueInvocation, final Object c_n, final Object a_silver_core_location) {
		// The location annotation goes to NName, from which getAnno_silver_core_location later
		// reads it, for example when building the error below.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_n = c_n;
	}

	public Pname(final Object c_n, final Object a_silver_core_location) {
		this(false, c_n, a_silver_core_location);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_n = common.Util.demand(child_n);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_n;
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
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:name erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:name"; }


	static void initProductionAttributeDefinitions() {
		// Any binding of the name as a value in the innermost scope is a redeclaration.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueRedeclarationCheckNoCompatible__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Looks up the string in the local scope of env; an empty result gives the empty
				// list, and any hit gives a list of one error at this Name's location. For a name
				// x that the lookup finds, the message reads "Redeclaration of x".
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValueInLocalScope.invoke(context.originCtx, context.childAsIsLazy(i_n), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).nil() ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(((NName) context.getNode()).getAnno_silver_core_location(), new common.StringCatter("Redeclaration of " + context.childAsIs(i_n))), common.ConsCell.nil);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The string child is passed lazily into the text document, without being forced
				// here.
				return new silver.langutil.pp.Ptext(context.childAsIsLazy(i_n));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Returns the string child itself; PlabelStmt reads this attribute as the key of
				// its label entry.
				return context.childAsIs(i_n);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pname> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<Pname> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pname> {
		@Override public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:name"; }
		@Override public common.RTTIManager.Nonterminalton<NName> getNonterminalton() { return NName.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Name ::= n::String"; }
		@Override public int getChildCount() { return 1; }
		/**
		 * One annotation, the location, which constructDirect reads from annos[0].
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public Pname constructDirect(final Object[] children, final Object[] annos) { return new Pname(children[0], annos[0]); }
	}
}

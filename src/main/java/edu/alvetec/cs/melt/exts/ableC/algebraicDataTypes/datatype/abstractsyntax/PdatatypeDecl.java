/*
 * Builds a datatype declaration node whose single ADTDecl child does the real work. Decorating it
 * gives the child its given name from the child's own name attribute. Its forward is a host
 * declaration list made from the child's transform, so the rest of the host sees only the
 * generated C. Its errors come from the child alone, not from the forward. The static attribute
 * arrays stay empty until initProductionAttributeDefinitions fills them, so that must run before
 * any node is decorated.
 */
package edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax;

/**
 * A datatype declaration: it declares the C of its datatype, and reports only the datatype's own errors.
 * <pre>top::Decl ::= adt::ADTDecl</pre>
 */
public final class PdatatypeDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl {
	public static final int i_adt = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, keyed by i_adt. The static block sizes that row to ADTDecl's inherited
	 * attribute count, so the equation below can be stored by attribute index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	static {
		childInheritedAttributes[i_adt] = new common.Lazy[NADTDecl.num_inh_attrs];
	}

	/**
	 * Holds either the child or a lazy thunk for it. getChild replaces it with the demanded value,
	 * so the thunk is forced at most once.
	 */
	private Object child_adt;

	public PdatatypeDecl(final boolean isUniqueInvocation, final Object c_adt) {
		super(isUniqueInvocation);
		this.child_adt = c_adt;
	}

	public PdatatypeDecl(final Object c_adt) {
		this(false, c_adt);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_adt = common.Util.demand(child_adt);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Hands back the stored value without forcing it.
		case 0: return child_adt;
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
	public boolean hasForward() { return true; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// The forward wraps the decorated child's transform in Pdecls, so queries this node does
		// not answer itself go to that generated declaration list.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls(context.childDecorated(i_adt).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_transform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl));
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:datatypeDecl"; }

	static void initProductionAttributeDefinitions() {
		// The child's given name is its own name attribute, taken lazily so it is computed only
		// when the child asks for it.
		childInheritedAttributes[i_adt][Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecoratedSynthesizedLazy(i_adt, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Errors are the child's errors only; errors on the forwarded C are not reported
				// here.
				return context.childDecoratedSynthesizedLazy(i_adt, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PdatatypeDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PdatatypeDecl> getProdleton() { return prodleton; }

	public static final class Prodleton extends common.RTTIManager.Prodleton<PdatatypeDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:datatypeDecl"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= adt::ADTDecl"; }
		@Override public int getChildCount() { return 1; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds the node from the reflective child array; annos is ignored because the
		 * production has no annotations.
		 */
		@Override public PdatatypeDecl constructDirect(final Object[] children, final Object[] annos) { return new PdatatypeDecl(children[0]); }
	}
}

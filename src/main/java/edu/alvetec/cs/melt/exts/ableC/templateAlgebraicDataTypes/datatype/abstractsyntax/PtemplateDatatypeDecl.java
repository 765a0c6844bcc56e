/*
 * Represents a template datatype declaration as a Decl node with two children: the template
 * parameters and the datatype declaration. Its attribute equations live in static per-production
 * tables that initProductionAttributeDefinitions fills. The datatype child is decorated with this
 * node's environment, the raw parameters node and its own name. Errors come from that child's
 * redeclaration check. The node forwards to the tree the child synthesizes as its template
 * transform. Its definitions put a template binding for the datatype's name ahead of the forwarded
 * tree's definitions. Every equation is a lazy thunk, so nothing is computed until an attribute is
 * demanded.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax;

/**
 * template<params> datatype: binds the datatype's name to a template, and declares the tags and the template
 * constructor functions.
 * <pre>top::Decl ::= params::TemplateParameters adt::ADTDecl</pre>
 */
public final class PtemplateDatatypeDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl {
	/**
	 * Child positions, used by getChild and as the first index into childInheritedAttributes; they
	 * must match the constructor's argument order and the order of childTypes.
	 */
	public static final int i_params = 0;
	public static final int i_adt = 1;
	/**
	 * Nonterminal names of the children by position, handed to the runtime by the Prodleton.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters", "edu:umn:cs:melt:exts:ableC:algebraicDataTypes:datatype:abstractsyntax:ADTDecl"};
	/**
	 * Count of local slots, read from the grammar's Init counter when the class loads; the three
	 * local tables below are sized from it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeDecl;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	/**
	 * One row per local, holding the equations for inherited attributes given to that local; a row
	 * is null until something assigns it.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Indexed by the Decl synthesized-attribute numbering (num_syn_attrs comes from the Decl base
	 * class); each slot holds this production's equation for one attribute.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block sizes each row by that child's nonterminal
	 * inherited-attribute count, and each slot supplies one inherited attribute to that child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	static {
		childInheritedAttributes[i_params] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateParameters.num_inh_attrs];
		childInheritedAttributes[i_adt] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.NADTDecl.num_inh_attrs];
	}

	/**
	 * A child field may start as a thunk; getChild replaces it with the forced value.
	 */
	private Object child_params;
	private Object child_adt;

	/**
	 * isUniqueInvocation goes to the base node; the two-argument form below passes false.
	 */
	public PtemplateDatatypeDecl(final boolean isUniqueInvocation, final Object c_params, final Object c_adt) {
		super(isUniqueInvocation);
		this.child_params = c_params;
		this.child_adt = c_adt;
	}

	public PtemplateDatatypeDecl(final Object c_params, final Object c_adt) {
		this(false, c_params, c_adt);
	}

	/**
	 * Forces the child and writes the result back into its field, so later calls reuse the value
	 * instead of forcing again; any index other than 0 or 1 gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return child_params = common.Util.demand(child_params);
		case 1: return child_adt = common.Util.demand(child_adt);
		default: return null;
		}
	}

	/**
	 * Returns the child as stored, without forcing it, so the result may still be a thunk.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_params;
		case 1: return child_adt;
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
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public common.Lazy getLocal(final int index) { return localAttributes[index]; }
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int index) { return localInheritedAttributes[index]; }
	/**
	 * True, so the runtime calls evalForward to get the tree this declaration forwards to.
	 */
	@Override
	public boolean hasForward() { return true; }
	/** The C of the template: the tags and the template constructor functions. */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reads the datatype child's template-transform attribute under this node's decoration and
		// casts it to Node; a value of another type would raise ClassCastException.
		return (common.Node) context.childDecorated(i_adt).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateTransform__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeDecl"; }


	/**
	 * Fills the static equation tables; it must run before any node of this production is
	 * decorated, because the slots it fills are empty until then.
	 */
	static void initProductionAttributeDefinitions() {
		// The datatype child sees the same environment this declaration received.
		childInheritedAttributes[i_adt][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// Hands over the parameters child undecorated (childAsIs), so the datatype child gets the
		// tree itself rather than a decorated view.
		childInheritedAttributes[i_adt][edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateParameters__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_params);
			}
		};
		// The given name is read back from the datatype child's own name attribute, so evaluating
		// that name must not demand adtGivenName, or the lazy evaluation would loop on itself.
		childInheritedAttributes[i_adt][edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_adtGivenName__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_adt).synthesized(edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
		// Caches the datatype child's redeclaration-check result; the errors equation below reads
		// it from here.
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_17_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeDecl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childDecorated(i_adt).synthesized(edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateADTRedeclarationCheck__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl);
			}
		};
		// This declaration's errors are exactly that local, taken as is.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_DataType_sv_17_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templateAlgebraicDataTypes_datatype_abstractsyntax_templateDatatypeDecl);
			}
		};
		// Definitions form a list whose head binds the datatype's name to a template item wrapping
		// the decorated datatype child.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The name and item use lazy views of the child, and the tail is a thunk over the
				// forward tree's defs, so reading only the head never builds the forward tree.
				return new common.ConsCell(new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDef(context.childDecoratedSynthesizedLazy(i_adt, edu.alvetec.cs.melt.exts.ableC.algebraicDataTypes.datatype.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_exts_ableC_algebraicDataTypes_datatype_abstractsyntax_ADTDecl), new PadtTemplateItem(context.childDecoratedLazy(i_adt))), new common.Thunk<Object>(() -> context.forward().synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)));
			}
		};
	}

	/**
	 * Single shared runtime descriptor for this production.
	 */
	public static final common.RTTIManager.Prodleton<PtemplateDatatypeDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateDatatypeDecl> getProdleton() { return prodleton; }

	/**
	 * Describes the production to the runtime: its name, its Decl nonterminal, its signature, two
	 * children and no annotations.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateDatatypeDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:datatype:abstractsyntax:templateDatatypeDecl"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= params::TemplateParameters adt::ADTDecl"; }
		@Override public int getChildCount() { return 2; }
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Rebuilds a node from children[0] and children[1], ignoring annos and passing false for
		 * isUniqueInvocation.
		 */
		@Override public PtemplateDatatypeDecl constructDirect(final Object[] children, final Object[] annos) { return new PtemplateDatatypeDecl(children[0], children[1]); }
	}
}

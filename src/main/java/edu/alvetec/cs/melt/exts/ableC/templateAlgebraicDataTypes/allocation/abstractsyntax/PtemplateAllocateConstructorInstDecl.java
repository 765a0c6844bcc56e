/*
 * Defines a declaration node with six children: four names, a list of template argument names and
 * a parameter list. It has no forward. Its own equations give the parameters a starting position,
 * report no errors and print as empty text. They also contribute one environment definition that
 * binds the name in child n to a value item built from the other children. Children are held
 * lazily and forced on first access, and the Prodleton and Factory let the runtime build the node
 * from a child array.
 */
package edu.alvetec.cs.melt.exts.ableC.templateAlgebraicDataTypes.allocation.abstractsyntax;

/**
 * One instantiation of a template allocating constructor, named n.
 * <pre>top::Decl ::= adtName::Name allocatorName::Name constructorName::Name n::Name ts::TemplateArgNames ps::Parameters</pre>
 */
public final class PtemplateAllocateConstructorInstDecl extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl {
	/**
	 * Child positions: the constructor order, childTypes, the childInheritedAttributes rows, both
	 * getChild switches, constructDirect and Factory.invoke all follow this numbering, so
	 * reordering must touch every one of them.
	 */
	public static final int i_adtName = 0;
	public static final int i_allocatorName = 1;
	public static final int i_constructorName = 2;
	public static final int i_n = 3;
	public static final int i_ts = 4;
	public static final int i_ps = 5;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames", "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"};
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Six rows, one per child, each sized in the static block by its child's nonterminal: the four
	 * names share Name's count, ts uses TemplateArgNames and ps uses Parameters.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];

	static {
		childInheritedAttributes[i_adtName] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_allocatorName] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_constructorName] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_n] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
		childInheritedAttributes[i_ts] = new common.Lazy[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateArgNames.num_inh_attrs];
		childInheritedAttributes[i_ps] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters.num_inh_attrs];
	}

	private Object child_adtName;
	private Object child_allocatorName;
	private Object child_constructorName;
	private Object child_n;
	private Object child_ts;
	private Object child_ps;

	/**
	 * Stores each child as given, without forcing it; isUniqueInvocation goes to NDecl.
	 */
	public PtemplateAllocateConstructorInstDecl(final boolean isUniqueInvocation, final Object c_adtName, final Object c_allocatorName, final Object c_constructorName, final Object c_n, final Object c_ts, final Object c_ps) {
		super(isUniqueInvocation);
		this.child_adtName = c_adtName;
		this.child_allocatorName = c_allocatorName;
		this.child_constructorName = c_constructorName;
		this.child_n = c_n;
		this.child_ts = c_ts;
		this.child_ps = c_ps;
	}

	public PtemplateAllocateConstructorInstDecl(final Object c_adtName, final Object c_allocatorName, final Object c_constructorName, final Object c_n, final Object c_ts, final Object c_ps) {
		this(false, c_adtName, c_allocatorName, c_constructorName, c_n, c_ts, c_ps);
	}

	@Override
	public Object getChild(final int index) {
		// Forces the requested child and caches the result in its field; an index outside 0 to 5
		// yields null rather than an exception.
		switch (index) {
		case 0: return child_adtName = common.Util.demand(child_adtName);
		case 1: return child_allocatorName = common.Util.demand(child_allocatorName);
		case 2: return child_constructorName = common.Util.demand(child_constructorName);
		case 3: return child_n = common.Util.demand(child_n);
		case 4: return child_ts = common.Util.demand(child_ts);
		case 5: return child_ps = common.Util.demand(child_ps);
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored child, forced or not, and null for any other index.
		switch (index) {
		case 0: return child_adtName;
		case 1: return child_allocatorName;
		case 2: return child_constructorName;
		case 3: return child_n;
		case 4: return child_ts;
		case 5: return child_ps;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 6; }
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public common.Lazy[] getChildInheritedAttributes(final int index) { return childInheritedAttributes[index]; }
	/**
	 * Returns false; evalForward below only throws SilverInternalError naming the production.
	 */
	@Override
	public boolean hasForward() { return false; }
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstDecl erroneously claimed to forward");
	}
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstDecl"; }


	/**
	 * Fills one inherited equation for ps and three synthesized equations for the node; the tables
	 * are static, so every instance of the production shares them.
	 */
	static void initProductionAttributeDefinitions() {
		// The parameters are numbered from 0, as the constructor's are.
		childInheritedAttributes[i_ps][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return 0;
			}
		};
		// An instance only binds its name: the allocator and the datatype were checked where they were named, and nothing is printed.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return common.ConsCell.nil;
			}
		};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return new silver.langutil.pp.Ptext(new common.StringCatter(""));
			}
		};
		// Contributes exactly one entry to defs: a list holding a single value definition.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The key is n's name attribute, read lazily from the decorated child. The value
				// item gets adtName, allocatorName, constructorName and ts as they were given,
				// undecorated, and only ps is decorated, to supply its typereps.
				return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef(context.childDecoratedSynthesizedLazy(i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new PtemplateAllocateConstructorInstValueItem(context.childAsIsLazy(i_adtName), context.childAsIsLazy(i_allocatorName), context.childAsIsLazy(i_constructorName), context.childAsIsLazy(i_ts), context.childDecoratedSynthesizedLazy(i_ps, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters))), common.ConsCell.nil);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PtemplateAllocateConstructorInstDecl> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PtemplateAllocateConstructorInstDecl> getProdleton() { return prodleton; }

	/**
	 * Describes the production to the runtime by name, nonterminal, signature and child types, and
	 * rebuilds a node from a child array.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateAllocateConstructorInstDecl> {
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstDecl"; }
		@Override public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.nonterminalton; }
		@Override public String getTypeUnparse() { return "top::Decl ::= adtName::Name allocatorName::Name constructorName::Name n::Name ts::TemplateArgNames ps::Parameters"; }
		@Override public int getChildCount() { return 6; }
		/**
		 * No annotations, so constructDirect ignores annos.
		 */
		@Override public int getAnnoCount() { return 0; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		@Override public PtemplateAllocateConstructorInstDecl constructDirect(final Object[] children, final Object[] annos) { return new PtemplateAllocateConstructorInstDecl(children[0], children[1], children[2], children[3], children[4], children[5]); }
	}

	/**
	 * Shared factory through which code can build this node as a six-argument function.
	 */
	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> factory = new Factory();

	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> {
		@Override
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and the annotation array are not used; the six children are
			// passed in order.
			return new PtemplateAllocateConstructorInstDecl(children[0], children[1], children[2], children[3], children[4], children[5]);
		}
		@Override
		public final common.TypeRep getType() {
			// Curried function type: FunctionTypeRep(6, no named parameters) is applied in turn to
			// Name four times, then TemplateArgNames, then Parameters, and finally to Decl as the
			// result, giving seven nested applications that match the six children plus the return
			// type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:templateAlgebraicDataTypes:allocation:abstractsyntax:templateAllocateConstructorInstDecl"; }
	}
}

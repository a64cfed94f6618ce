// Stand-in for a kotlin-reflect descriptor under a renamed name (internal to the jar), plain: a declaration
// that ui2.ItemViewBinding.copyFrom hands on as the containing declaration.
package reports

import declarations.Declaration

interface ReportType : Declaration

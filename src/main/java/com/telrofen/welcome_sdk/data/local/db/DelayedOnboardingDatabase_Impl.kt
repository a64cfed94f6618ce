/*
 * Implements a Room database over SQLite whose schema, at version 4, has fifteen tables of
 * captured onboarding data: selfie, document, ID and process scans, face matches, their results,
 * and the flow and session settings. createOpenHelper gives Room a delegate that creates, drops
 * and validates those tables, and reports create and open events to the builder's callbacks. The
 * table names appear in five places that must agree: createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Each DAO accessor builds its
 * implementation once, on first call, under double-checked locking on the database object.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.telrofen.welcome_sdk.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl
import java.util.Arrays
import java.util.HashMap

/**
 * Room-facing implementation of DelayedOnboardingDatabase. Room calls createOpenHelper,
 * createInvalidationTracker, getAutoMigrations, getRequiredAutoMigrationSpecs and
 * getRequiredTypeConverters while it builds and opens the database. Callers reach the tables
 * through the DAO accessors. The underscore-prefixed fields cache one DAO each and stay null until
 * their accessor first runs.
 */
internal class DelayedOnboardingDatabase_Impl : DelayedOnboardingDatabase() {
  @Volatile
  private var _selfieScanResultDao: SelfieScanResultDao? = null

  /**
   * Cache for delayedOnboardingDao(). It is written only inside that accessor's synchronized
   * block.
   */
  @Volatile
  private var _delayedOnboardingDao: DelayedOnboardingDao? = null

  /**
   * Cache for flowModulesDao(), filled on its first call.
   */
  @Volatile
  private var _flowModulesDao: FlowModulesDao? = null

  /**
   * Cache for documentScanResultDao(), filled on its first call.
   */
  @Volatile
  private var _documentScanResultDao: DocumentScanResultDao? = null

  /**
   * Cache for faceMatchResultDao(), filled on its first call.
   */
  @Volatile
  private var _faceMatchResultDao: FaceMatchResultDao? = null

  /**
   * Cache for sessionConfigDao(), filled on its first call.
   */
  @Volatile
  private var _sessionConfigDao: SessionConfigDao? = null

  /**
   * Cache for moduleTypeDao(), filled on its first call.
   */
  @Volatile
  private var _moduleTypeDao: ModuleTypeDao? = null

  /**
   * Cache for faceMatchDao(), filled on its first call.
   */
  @Volatile
  private var _faceMatchDao: FaceMatchDao? = null

  /**
   * Cache for flowConfigDao(), filled on its first call.
   */
  @Volatile
  private var _flowConfigDao: FlowConfigDao? = null

  /**
   * Cache for documentScanDao(), filled on its first call.
   */
  @Volatile
  private var _documentScanDao: DocumentScanDao? = null

  /**
   * Cache for idScanDao(), filled on its first call.
   */
  @Volatile
  private var _idScanDao: IdScanDao? = null

  /**
   * Cache for processIdResultDao(), filled on its first call.
   */
  @Volatile
  private var _processIdResultDao: ProcessIdResultDao? = null

  /**
   * Cache for processIdDao(), filled on its first call.
   */
  @Volatile
  private var _processIdDao: ProcessIdDao? = null

  /**
   * Cache for selfieScanDao(), filled on its first call.
   */
  @Volatile
  private var _selfieScanDao: SelfieScanDao? = null

  /**
   * Cache for idScanResultDao(), filled on its first call.
   */
  @Volatile
  private var _idScanResultDao: IdScanResultDao? = null

  /**
   * Builds the SQLite open helper that Room uses for every connection. RoomOpenHelper wraps the
   * delegate below together with the expected identity hash and a second, legacy hash. When the
   * file is opened, it compares the stored hash and user_version with these values and then
   * decides whether to create, migrate or only validate.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The 4 is the schema version. A file at a lower version is upgraded through the migration
    // steps Room can find: the auto-migration from getAutoMigrations plus any migrations added on
    // the builder. If no path exists and destructive fallback is allowed, Room calls dropAllTables
    // and then createAllTables. If the stored identity hash differs while the version is the same,
    // Room refuses to open the file, so any schema edit needs a version bump.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
      // Runs on a brand-new file and after a destructive drop. Every column, type, nullability and
      // key written here must match what onValidateSchema expects, or the next validation fails.
      // IF NOT EXISTS makes a repeated run leave existing tables as they are.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // result_id is the only key column and is declared INTEGER, so SQLite uses it as the
        // rowid. qid may be null here, although it is the key in the capture tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selfie_scan_result` (`result_id` INTEGER NOT NULL, `token` TEXT NOT NULL, `base64_image` TEXT NOT NULL, `qid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`result_id`))")
        // One row per session_token, because the token is the primary key. template_id is the only
        // nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `delayed_onboarding` (`session_token` TEXT NOT NULL, `template_id` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`session_token`))")
        // Eleven columns keyed by token. The flag columns are INTEGER NOT NULL, and qid is the
        // only nullable one. Column names such as are_cance_modules_aware must be spelled the same
        // way in onValidateSchema, so renaming one is a schema change.
        db.execSQL("CREATE TABLE IF NOT EXISTS `flow_modules` (`token` TEXT NOT NULL, `module_types` TEXT NOT NULL, `are_cance_modules_aware` INTEGER NOT NULL, `are_skip_modules_aware` INTEGER NOT NULL, `is_cancel_aware` INTEGER NOT NULL, `is_delayed_onboarding_super_flow` INTEGER NOT NULL, `is_skip_aware` INTEGER NOT NULL, `sequential_module_type_order` INTEGER NOT NULL, `qid` TEXT, `api_base_url` TEXT NOT NULL, `config_base_url` TEXT NOT NULL, PRIMARY KEY(`token`))")
        // Both image columns are NOT NULL, unlike document_scan, where back_image may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `document_scan_result` (`result_id` INTEGER NOT NULL, `token` TEXT NOT NULL, `base64_front_image` TEXT NOT NULL, `base64_back_image` TEXT NOT NULL, `qid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`result_id`))")
        // score is REAL, the only floating-point column in the schema. validation_flag and
        // provider_name must be present on every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `face_match_result` (`result_id` INTEGER NOT NULL, `token` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `score` REAL NOT NULL, `validation_flag` TEXT NOT NULL, `qid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`result_id`))")
        // The key is export_control, not the first column, so the table holds at most one row per
        // export_control value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `session_config` (`conso_option` TEXT NOT NULL, `country` TEXT NOT NULL, `distance_unit` TEXT NOT NULL, `export_control` TEXT NOT NULL, `jj_version_code` TEXT NOT NULL, `language` TEXT NOT NULL, `module_sequence_order` TEXT NOT NULL, `module_with_retry_sequence_order` TEXT NOT NULL, `scenario` INTEGER NOT NULL, `security_policy` TEXT NOT NULL, `session_info` TEXT NOT NULL, `is_preview` INTEGER NOT NULL, PRIMARY KEY(`export_control`))")
        // Two-column lookup from qid to module_type_id, with one row per qid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `module_types` (`qid` TEXT NOT NULL, `module_type_id` TEXT NOT NULL, PRIMARY KEY(`qid`))")
        // Same shape as selfie_scan: a qid key, a required image and a timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `face_match` (`qid` TEXT NOT NULL, `base64_image` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`qid`))")
        // Keyed by token, like flow_modules. id_ui_mode is the only nullable column, and the three
        // show/use flags are INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `flow_config` (`token` TEXT NOT NULL, `selfie_mode` TEXT NOT NULL, `document_type` TEXT NOT NULL, `id_document_type` TEXT NOT NULL, `id_back_scan_mode` TEXT NOT NULL, `id_front_scan_mode` TEXT NOT NULL, `id_ui_mode` TEXT, `show_mrz_explainer_screen` INTEGER NOT NULL, `show_tutorial_screen` INTEGER NOT NULL, `use_document_photo_ocr` INTEGER NOT NULL, PRIMARY KEY(`token`))")
        // back_image is nullable, so a row can hold only a front capture. process_id has the same
        // columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `document_scan` (`qid` TEXT NOT NULL, `front_image` TEXT NOT NULL, `back_image` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`qid`))")
        // Both coordinate columns are required here, while process_id_result allows them to be
        // null. ocr is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `id_scan` (`qid` TEXT NOT NULL, `base64_image` TEXT NOT NULL, `front_coordinates` TEXT NOT NULL, `back_coordinates` TEXT NOT NULL, `ocr` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`qid`))")
        // The key is qid rather than a numeric result_id, unlike the other result tables. Both
        // coordinate columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `process_id_result` (`qid` TEXT NOT NULL, `token` TEXT NOT NULL, `front_coordinates` TEXT, `back_coordinates` TEXT, `data` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`qid`))")
        // Column-for-column the same as document_scan, but a separate table with its own rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `process_id` (`qid` TEXT NOT NULL, `front_image` TEXT NOT NULL, `back_image` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`qid`))")
        // Minimal capture table: a qid key, one image and a timestamp.
        db.execSQL("CREATE TABLE IF NOT EXISTS `selfie_scan` (`qid` TEXT NOT NULL, `base64_image` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`qid`))")
        // Same columns as document_scan_result, with a numeric result_id key and a nullable qid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `id_scan_result` (`result_id` INTEGER NOT NULL, `token` TEXT NOT NULL, `base64_front_image` TEXT NOT NULL, `base64_back_image` TEXT NOT NULL, `qid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`result_id`))")
        // Creates Room's bookkeeping table if it is absent, using Room's own statement.
        db.execSQL(RoomMasterTable.CREATE_QUERY)
        // Stores the schema identity hash in row 42. On later opens, RoomOpenHelper reads this row
        // and compares it with the hash passed at the end of the delegate. The two strings must
        // stay identical, or opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e32c11f05eaead92edf2b8d0fc565483')")
      }

      // Used when Room falls back to a destructive migration. It drops each of the fifteen tables
      // by name. A table missing from this list would survive the drop, and because
      // createAllTables uses IF NOT EXISTS, its old shape would then fail validation.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `selfie_scan_result`")
        db.execSQL("DROP TABLE IF EXISTS `delayed_onboarding`")
        db.execSQL("DROP TABLE IF EXISTS `flow_modules`")
        db.execSQL("DROP TABLE IF EXISTS `document_scan_result`")
        db.execSQL("DROP TABLE IF EXISTS `face_match_result`")
        db.execSQL("DROP TABLE IF EXISTS `session_config`")
        db.execSQL("DROP TABLE IF EXISTS `module_types`")
        db.execSQL("DROP TABLE IF EXISTS `face_match`")
        db.execSQL("DROP TABLE IF EXISTS `flow_config`")
        db.execSQL("DROP TABLE IF EXISTS `document_scan`")
        db.execSQL("DROP TABLE IF EXISTS `id_scan`")
        db.execSQL("DROP TABLE IF EXISTS `process_id_result`")
        db.execSQL("DROP TABLE IF EXISTS `process_id`")
        db.execSQL("DROP TABLE IF EXISTS `selfie_scan`")
        db.execSQL("DROP TABLE IF EXISTS `id_scan_result`")
        // Callbacks registered on the builder. The list is null when none were added, and the loop
        // is skipped.
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            // Runs after all tables are gone and before createAllTables rebuilds them.
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Called only after createAllTables on a new or wiped file. It forwards the open database to
      // each builder callback, for example to seed rows.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Called on every open, after any create or migrate step.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database field is set first, so the tracker setup and the callbacks below see an
        // open handle.
        mDatabase = db
        // Prepares the invalidation tracking that notifies observers when the tables listed in
        // createInvalidationTracker change.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Removes Room's full-text-search sync triggers before migrations run. No table created here
      // is an FTS table, so this finds nothing to remove on this schema.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Left empty because no FTS triggers need recreating after a migration.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Checks the live schema table by table, in the same order as createAllTables, and stops at
      // the first mismatch. Each block builds the expected TableInfo from fixed column specs,
      // reads the actual one with TableInfo.read, and compares the two. A false result carries a
      // message naming the table, its entity class, and the Expected and Found descriptions, which
      // Room reports as a failed migration.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Column arguments are name, type affinity, not-null, primary-key position, default value
        // and origin. Position 1 marks the first key column and 0 a non-key column. Example:
        // result_id is ("INTEGER", true, 1), which matches `result_id INTEGER NOT NULL` plus
        // PRIMARY KEY(`result_id`). The map capacity equals the column count, five here.
        val _columnsSelfieScanResult: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsSelfieScanResult.put("result_id", TableInfo.Column("result_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelfieScanResult.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelfieScanResult.put("base64_image", TableInfo.Column("base64_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // not-null is false because the DDL declares qid TEXT without NOT NULL. Setting it to true
        // would fail against any file built by createAllTables.
        _columnsSelfieScanResult.put("qid", TableInfo.Column("qid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelfieScanResult.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are declared, so an index added in SQL without a matching
        // change here makes the comparison below fail.
        val _foreignKeysSelfieScanResult: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSelfieScanResult: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSelfieScanResult: TableInfo = TableInfo("selfie_scan_result", _columnsSelfieScanResult, _foreignKeysSelfieScanResult, _indicesSelfieScanResult)
        // Reads the table as it exists in the file. A missing table reads back with no columns, so
        // the comparison fails rather than throwing.
        val _existingSelfieScanResult: TableInfo = TableInfo.read(db, "selfie_scan_result")
        // TableInfo equality compares the table name, the column map, foreign keys and indices.
        // Map insertion order does not matter, only the entries.
        if (!_infoSelfieScanResult.equals(_existingSelfieScanResult)) {
          return RoomOpenHelper.ValidationResult(false, """
              |selfie_scan_result(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.SelfieScanResultEntity).
              | Expected:
              |""".trimMargin() + _infoSelfieScanResult + """
              |
              | Found:
              |""".trimMargin() + _existingSelfieScanResult)
        }
        // Three columns. session_token has key position 1, and template_id has not-null false to
        // match the nullable DDL column.
        val _columnsDelayedOnboarding: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsDelayedOnboarding.put("session_token", TableInfo.Column("session_token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDelayedOnboarding.put("template_id", TableInfo.Column("template_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDelayedOnboarding.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDelayedOnboarding: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDelayedOnboarding: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDelayedOnboarding: TableInfo = TableInfo("delayed_onboarding", _columnsDelayedOnboarding, _foreignKeysDelayedOnboarding, _indicesDelayedOnboarding)
        val _existingDelayedOnboarding: TableInfo = TableInfo.read(db, "delayed_onboarding")
        if (!_infoDelayedOnboarding.equals(_existingDelayedOnboarding)) {
          return RoomOpenHelper.ValidationResult(false, """
              |delayed_onboarding(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.DelayedOnboardingEntity).
              | Expected:
              |""".trimMargin() + _infoDelayedOnboarding + """
              |
              | Found:
              |""".trimMargin() + _existingDelayedOnboarding)
        }
        // Eleven entries, one for each DDL column of flow_modules. Only qid is nullable, and only
        // token has a key position.
        val _columnsFlowModules: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsFlowModules.put("token", TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("module_types", TableInfo.Column("module_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("are_cance_modules_aware", TableInfo.Column("are_cance_modules_aware", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("are_skip_modules_aware", TableInfo.Column("are_skip_modules_aware", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("is_cancel_aware", TableInfo.Column("is_cancel_aware", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("is_delayed_onboarding_super_flow", TableInfo.Column("is_delayed_onboarding_super_flow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("is_skip_aware", TableInfo.Column("is_skip_aware", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("sequential_module_type_order", TableInfo.Column("sequential_module_type_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("qid", TableInfo.Column("qid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("api_base_url", TableInfo.Column("api_base_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowModules.put("config_base_url", TableInfo.Column("config_base_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFlowModules: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFlowModules: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFlowModules: TableInfo = TableInfo("flow_modules", _columnsFlowModules, _foreignKeysFlowModules, _indicesFlowModules)
        val _existingFlowModules: TableInfo = TableInfo.read(db, "flow_modules")
        if (!_infoFlowModules.equals(_existingFlowModules)) {
          return RoomOpenHelper.ValidationResult(false, """
              |flow_modules(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.FlowModulesEntity).
              | Expected:
              |""".trimMargin() + _infoFlowModules + """
              |
              | Found:
              |""".trimMargin() + _existingFlowModules)
        }
        // Both image columns are marked not-null here, which must stay in step with the NOT NULL
        // DDL of document_scan_result.
        val _columnsDocumentScanResult: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsDocumentScanResult.put("result_id", TableInfo.Column("result_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentScanResult.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentScanResult.put("base64_front_image", TableInfo.Column("base64_front_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentScanResult.put("base64_back_image", TableInfo.Column("base64_back_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentScanResult.put("qid", TableInfo.Column("qid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentScanResult.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDocumentScanResult: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDocumentScanResult: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDocumentScanResult: TableInfo = TableInfo("document_scan_result", _columnsDocumentScanResult, _foreignKeysDocumentScanResult, _indicesDocumentScanResult)
        val _existingDocumentScanResult: TableInfo = TableInfo.read(db, "document_scan_result")
        if (!_infoDocumentScanResult.equals(_existingDocumentScanResult)) {
          return RoomOpenHelper.ValidationResult(false, """
              |document_scan_result(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.DocumentScanResultEntity).
              | Expected:
              |""".trimMargin() + _infoDocumentScanResult + """
              |
              | Found:
              |""".trimMargin() + _existingDocumentScanResult)
        }
        // score uses the REAL affinity. Declaring it INTEGER here would no longer match the DDL
        // and would fail validation.
        val _columnsFaceMatchResult: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsFaceMatchResult.put("result_id", TableInfo.Column("result_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaceMatchResult.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaceMatchResult.put("provider_name", TableInfo.Column("provider_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaceMatchResult.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaceMatchResult.put("validation_flag", TableInfo.Column("validation_flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaceMatchResult.put("qid", TableInfo.Column("qid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaceMatchResult.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFaceMatchResult: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFaceMatchResult: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFaceMatchResult: TableInfo = TableInfo("face_match_result", _columnsFaceMatchResult, _foreignKeysFaceMatchResult, _indicesFaceMatchResult)
        val _existingFaceMatchResult: TableInfo = TableInfo.read(db, "face_match_result")
        if (!_infoFaceMatchResult.equals(_existingFaceMatchResult)) {
          return RoomOpenHelper.ValidationResult(false, """
              |face_match_result(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.FaceMatchResultEntity).
              | Expected:
              |""".trimMargin() + _infoFaceMatchResult + """
              |
              | Found:
              |""".trimMargin() + _existingFaceMatchResult)
        }
        // export_control is fourth in insertion order but is the one column with key position 1.
        // That is why session_config rows are unique per export_control.
        val _columnsSessionConfig: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsSessionConfig.put("conso_option", TableInfo.Column("conso_option", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("country", TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("distance_unit", TableInfo.Column("distance_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("export_control", TableInfo.Column("export_control", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("jj_version_code", TableInfo.Column("jj_version_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("module_sequence_order", TableInfo.Column("module_sequence_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("module_with_retry_sequence_order", TableInfo.Column("module_with_retry_sequence_order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("scenario", TableInfo.Column("scenario", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("security_policy", TableInfo.Column("security_policy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("session_info", TableInfo.Column("session_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSessionConfig.put("is_preview", TableInfo.Column("is_preview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSessionConfig: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSessionConfig: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSessionConfig: TableInfo = TableInfo("session_config", _columnsSessionConfig, _foreignKeysSessionConfig, _indicesSessionConfig)
        val _existingSessionConfig: TableInfo = TableInfo.read(db, "session_config")
        if (!_infoSessionConfig.equals(_existingSessionConfig)) {
          return RoomOpenHelper.ValidationResult(false, """
              |session_config(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.SessionConfigEntity).
              | Expected:
              |""".trimMargin() + _infoSessionConfig + """
              |
              | Found:
              |""".trimMargin() + _existingSessionConfig)
        }
        // Two required TEXT columns, with qid as the key.
        val _columnsModuleTypes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsModuleTypes.put("qid", TableInfo.Column("qid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleTypes.put("module_type_id", TableInfo.Column("module_type_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysModuleTypes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesModuleTypes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoModuleTypes: TableInfo = TableInfo("module_types", _columnsModuleTypes, _foreignKeysModuleTypes, _indicesModuleTypes)
        val _existingModuleTypes: TableInfo = TableInfo.read(db, "module_types")
        if (!_infoModuleTypes.equals(_existingModuleTypes)) {
          return RoomOpenHelper.ValidationResult(false, """
              |module_types(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.ModuleTypeEntity).
              | Expected:
              |""".trimMargin() + _infoModuleTypes + """
              |
              | Found:
              |""".trimMargin() + _existingModuleTypes)
        }
        // Three columns, qid as key, and all required.
        val _columnsFaceMatch: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsFaceMatch.put("qid", TableInfo.Column("qid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaceMatch.put("base64_image", TableInfo.Column("base64_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFaceMatch.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFaceMatch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFaceMatch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFaceMatch: TableInfo = TableInfo("face_match", _columnsFaceMatch, _foreignKeysFaceMatch, _indicesFaceMatch)
        val _existingFaceMatch: TableInfo = TableInfo.read(db, "face_match")
        if (!_infoFaceMatch.equals(_existingFaceMatch)) {
          return RoomOpenHelper.ValidationResult(false, """
              |face_match(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.FaceMatchEntity).
              | Expected:
              |""".trimMargin() + _infoFaceMatch + """
              |
              | Found:
              |""".trimMargin() + _existingFaceMatch)
        }
        // Ten columns. id_ui_mode alone has not-null false, which matches its DDL.
        val _columnsFlowConfig: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsFlowConfig.put("token", TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("selfie_mode", TableInfo.Column("selfie_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("document_type", TableInfo.Column("document_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("id_document_type", TableInfo.Column("id_document_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("id_back_scan_mode", TableInfo.Column("id_back_scan_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("id_front_scan_mode", TableInfo.Column("id_front_scan_mode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("id_ui_mode", TableInfo.Column("id_ui_mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("show_mrz_explainer_screen", TableInfo.Column("show_mrz_explainer_screen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("show_tutorial_screen", TableInfo.Column("show_tutorial_screen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFlowConfig.put("use_document_photo_ocr", TableInfo.Column("use_document_photo_ocr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFlowConfig: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFlowConfig: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFlowConfig: TableInfo = TableInfo("flow_config", _columnsFlowConfig, _foreignKeysFlowConfig, _indicesFlowConfig)
        val _existingFlowConfig: TableInfo = TableInfo.read(db, "flow_config")
        if (!_infoFlowConfig.equals(_existingFlowConfig)) {
          return RoomOpenHelper.ValidationResult(false, """
              |flow_config(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.FlowConfigEntity).
              | Expected:
              |""".trimMargin() + _infoFlowConfig + """
              |
              | Found:
              |""".trimMargin() + _existingFlowConfig)
        }
        // back_image has not-null false, which allows front-only captures.
        val _columnsDocumentScan: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsDocumentScan.put("qid", TableInfo.Column("qid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentScan.put("front_image", TableInfo.Column("front_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentScan.put("back_image", TableInfo.Column("back_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDocumentScan.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDocumentScan: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDocumentScan: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDocumentScan: TableInfo = TableInfo("document_scan", _columnsDocumentScan, _foreignKeysDocumentScan, _indicesDocumentScan)
        val _existingDocumentScan: TableInfo = TableInfo.read(db, "document_scan")
        if (!_infoDocumentScan.equals(_existingDocumentScan)) {
          return RoomOpenHelper.ValidationResult(false, """
              |document_scan(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.DocumentScanEntity).
              | Expected:
              |""".trimMargin() + _infoDocumentScan + """
              |
              | Found:
              |""".trimMargin() + _existingDocumentScan)
        }
        // front_coordinates and back_coordinates are required here, and ocr is optional.
        val _columnsIdScan: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsIdScan.put("qid", TableInfo.Column("qid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScan.put("base64_image", TableInfo.Column("base64_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScan.put("front_coordinates", TableInfo.Column("front_coordinates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScan.put("back_coordinates", TableInfo.Column("back_coordinates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScan.put("ocr", TableInfo.Column("ocr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScan.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIdScan: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesIdScan: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIdScan: TableInfo = TableInfo("id_scan", _columnsIdScan, _foreignKeysIdScan, _indicesIdScan)
        val _existingIdScan: TableInfo = TableInfo.read(db, "id_scan")
        if (!_infoIdScan.equals(_existingIdScan)) {
          return RoomOpenHelper.ValidationResult(false, """
              |id_scan(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.IdScanEntity).
              | Expected:
              |""".trimMargin() + _infoIdScan + """
              |
              | Found:
              |""".trimMargin() + _existingIdScan)
        }
        // The key is qid at position 1. Both coordinate columns are optional, unlike id_scan.
        val _columnsProcessIdResult: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsProcessIdResult.put("qid", TableInfo.Column("qid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProcessIdResult.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProcessIdResult.put("front_coordinates", TableInfo.Column("front_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProcessIdResult.put("back_coordinates", TableInfo.Column("back_coordinates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProcessIdResult.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProcessIdResult.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProcessIdResult: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProcessIdResult: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProcessIdResult: TableInfo = TableInfo("process_id_result", _columnsProcessIdResult, _foreignKeysProcessIdResult, _indicesProcessIdResult)
        val _existingProcessIdResult: TableInfo = TableInfo.read(db, "process_id_result")
        if (!_infoProcessIdResult.equals(_existingProcessIdResult)) {
          return RoomOpenHelper.ValidationResult(false, """
              |process_id_result(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.ProcessIdResultEntity).
              | Expected:
              |""".trimMargin() + _infoProcessIdResult + """
              |
              | Found:
              |""".trimMargin() + _existingProcessIdResult)
        }
        // Mirrors the document_scan block under the process_id table name.
        val _columnsProcessId: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsProcessId.put("qid", TableInfo.Column("qid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProcessId.put("front_image", TableInfo.Column("front_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProcessId.put("back_image", TableInfo.Column("back_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProcessId.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProcessId: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProcessId: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProcessId: TableInfo = TableInfo("process_id", _columnsProcessId, _foreignKeysProcessId, _indicesProcessId)
        val _existingProcessId: TableInfo = TableInfo.read(db, "process_id")
        if (!_infoProcessId.equals(_existingProcessId)) {
          return RoomOpenHelper.ValidationResult(false, """
              |process_id(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.ProcessIdEntity).
              | Expected:
              |""".trimMargin() + _infoProcessId + """
              |
              | Found:
              |""".trimMargin() + _existingProcessId)
        }
        // Three required columns with qid as key.
        val _columnsSelfieScan: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsSelfieScan.put("qid", TableInfo.Column("qid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelfieScan.put("base64_image", TableInfo.Column("base64_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelfieScan.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelfieScan: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSelfieScan: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSelfieScan: TableInfo = TableInfo("selfie_scan", _columnsSelfieScan, _foreignKeysSelfieScan, _indicesSelfieScan)
        val _existingSelfieScan: TableInfo = TableInfo.read(db, "selfie_scan")
        if (!_infoSelfieScan.equals(_existingSelfieScan)) {
          return RoomOpenHelper.ValidationResult(false, """
              |selfie_scan(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.SelfieScanEntity).
              | Expected:
              |""".trimMargin() + _infoSelfieScan + """
              |
              | Found:
              |""".trimMargin() + _existingSelfieScan)
        }
        // Last of the fifteen checks. Its columns match document_scan_result apart from the table
        // and entity names.
        val _columnsIdScanResult: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsIdScanResult.put("result_id", TableInfo.Column("result_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScanResult.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScanResult.put("base64_front_image", TableInfo.Column("base64_front_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScanResult.put("base64_back_image", TableInfo.Column("base64_back_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScanResult.put("qid", TableInfo.Column("qid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdScanResult.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIdScanResult: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesIdScanResult: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoIdScanResult: TableInfo = TableInfo("id_scan_result", _columnsIdScanResult, _foreignKeysIdScanResult, _indicesIdScanResult)
        val _existingIdScanResult: TableInfo = TableInfo.read(db, "id_scan_result")
        if (!_infoIdScanResult.equals(_existingIdScanResult)) {
          return RoomOpenHelper.ValidationResult(false, """
              |id_scan_result(com.telrofen.welcome_sdk.data.local.db.entities.delayed_onboarding.IdScanResultEntity).
              | Expected:
              |""".trimMargin() + _infoIdScanResult + """
              |
              | Found:
              |""".trimMargin() + _existingIdScanResult)
        }
        // Reached only when all fifteen tables matched their expected shape.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e32c11f05eaead92edf2b8d0fc565483", "c91732d1e6dcef99d97e34b3abd6a7dc")
    // Passes the context, the database name from the builder and the callback built above to the
    // SQLite helper. With a null name, the platform helper opens an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Uses the helper factory chosen on the Room builder. By default that is the framework SQLite
    // implementation.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  /**
   * Both maps are empty because the schema has no shadow tables and no views. The fifteen names
   * are the tables whose changes reach observers; a table left out of this list would change
   * without notifying queries that watch it.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "selfie_scan_result", "delayed_onboarding", "flow_modules", "document_scan_result", "face_match_result", "session_config", "module_types", "face_match", "flow_config", "document_scan", "id_scan", "process_id_result", "process_id", "selfie_scan", "id_scan_result")

  /**
   * Deletes every row in every table but keeps the schema.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread()
    // Getting the writable database may itself trigger create, migrate or validate if the file is
    // not open yet.
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Starts the transaction through RoomDatabase rather than on _db, so Room's invalidation
      // tracking takes part in it.
      super.beginTransaction()
      // All deletes share one transaction, so a failure part-way leaves every table as it was. No
      // foreign keys exist, so the delete order has no constraints.
      _db.execSQL("DELETE FROM `selfie_scan_result`")
      _db.execSQL("DELETE FROM `delayed_onboarding`")
      _db.execSQL("DELETE FROM `flow_modules`")
      _db.execSQL("DELETE FROM `document_scan_result`")
      _db.execSQL("DELETE FROM `face_match_result`")
      _db.execSQL("DELETE FROM `session_config`")
      _db.execSQL("DELETE FROM `module_types`")
      _db.execSQL("DELETE FROM `face_match`")
      _db.execSQL("DELETE FROM `flow_config`")
      _db.execSQL("DELETE FROM `document_scan`")
      _db.execSQL("DELETE FROM `id_scan`")
      _db.execSQL("DELETE FROM `process_id_result`")
      _db.execSQL("DELETE FROM `process_id`")
      _db.execSQL("DELETE FROM `selfie_scan`")
      _db.execSQL("DELETE FROM `id_scan_result`")
      // Without this mark, endTransaction rolls back all fifteen deletes.
      super.setTransactionSuccessful()
    } finally {
      // Runs on success and on failure, and any exception still propagates after this cleanup.
      super.endTransaction()
      // A full WAL checkpoint copies pending write-ahead log pages into the main file, so the
      // VACUUM below can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction. The check skips it when the caller is still
      // inside an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Room chains the 1-to-2 auto-migration with any migrations added on the builder. The specs map
   * is not consulted because no auto-migration spec is required.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList<Migration>(DelayedOnboardingDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  /**
   * Double-checked lazy creation. A first call on two threads at once can see null on the unlocked
   * read in both. The first thread into the lock builds the instance, and the second finds it set
   * inside the lock and returns the same object. Every DAO accessor locks on this same database
   * object, so first-time creations of different DAOs wait for each other.
   */
  public override fun selfieScanResultDao(): SelfieScanResultDao {
    if (_selfieScanResultDao != null) {
      return _selfieScanResultDao!!
    }
    synchronized(this) {
      if (_selfieScanResultDao == null) {
        _selfieScanResultDao = SelfieScanResultDao_Impl(this)
      }
      return _selfieScanResultDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun delayedOnboardingDao(): DelayedOnboardingDao {
    if (_delayedOnboardingDao != null) {
      return _delayedOnboardingDao!!
    }
    // Holds the same monitor as selfieScanResultDao, so the null check and the assignment below
    // cannot interleave with another thread's.
    synchronized(this) {
      if (_delayedOnboardingDao == null) {
        _delayedOnboardingDao = DelayedOnboardingDao_Impl(this)
      }
      return _delayedOnboardingDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun flowModulesDao(): FlowModulesDao {
    if (_flowModulesDao != null) {
      return _flowModulesDao!!
    }
    synchronized(this) {
      if (_flowModulesDao == null) {
        // The implementation receives this database, through which its queries run.
        _flowModulesDao = FlowModulesDao_Impl(this)
      }
      return _flowModulesDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun documentScanResultDao(): DocumentScanResultDao {
    if (_documentScanResultDao != null) {
      return _documentScanResultDao!!
    }
    synchronized(this) {
      if (_documentScanResultDao == null) {
        // Built at most once. Later calls return from the unlocked read above.
        _documentScanResultDao = DocumentScanResultDao_Impl(this)
      }
      return _documentScanResultDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun faceMatchResultDao(): FaceMatchResultDao {
    if (_faceMatchResultDao != null) {
      return _faceMatchResultDao!!
    }
    synchronized(this) {
      if (_faceMatchResultDao == null) {
        _faceMatchResultDao = FaceMatchResultDao_Impl(this)
      }
      return _faceMatchResultDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun sessionConfigDao(): SessionConfigDao {
    if (_sessionConfigDao != null) {
      return _sessionConfigDao!!
    }
    synchronized(this) {
      if (_sessionConfigDao == null) {
        // Second null check inside the lock, because another thread may have filled the field
        // while this one waited.
        _sessionConfigDao = SessionConfigDao_Impl(this)
      }
      return _sessionConfigDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun moduleTypeDao(): ModuleTypeDao {
    if (_moduleTypeDao != null) {
      return _moduleTypeDao!!
    }
    synchronized(this) {
      if (_moduleTypeDao == null) {
        _moduleTypeDao = ModuleTypeDao_Impl(this)
      }
      return _moduleTypeDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun faceMatchDao(): FaceMatchDao {
    if (_faceMatchDao != null) {
      return _faceMatchDao!!
    }
    synchronized(this) {
      if (_faceMatchDao == null) {
        // Assigned only here, and the volatile write publishes the instance to the unlocked read.
        _faceMatchDao = FaceMatchDao_Impl(this)
      }
      return _faceMatchDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun flowConfigDao(): FlowConfigDao {
    if (_flowConfigDao != null) {
      return _flowConfigDao!!
    }
    synchronized(this) {
      if (_flowConfigDao == null) {
        _flowConfigDao = FlowConfigDao_Impl(this)
      }
      return _flowConfigDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun documentScanDao(): DocumentScanDao {
    if (_documentScanDao != null) {
      return _documentScanDao!!
    }
    synchronized(this) {
      if (_documentScanDao == null) {
        _documentScanDao = DocumentScanDao_Impl(this)
      }
      return _documentScanDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun idScanDao(): IdScanDao {
    if (_idScanDao != null) {
      return _idScanDao!!
    }
    synchronized(this) {
      if (_idScanDao == null) {
        // The created instance is kept for the life of this database object.
        _idScanDao = IdScanDao_Impl(this)
      }
      return _idScanDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun processIdResultDao(): ProcessIdResultDao {
    if (_processIdResultDao != null) {
      return _processIdResultDao!!
    }
    synchronized(this) {
      if (_processIdResultDao == null) {
        _processIdResultDao = ProcessIdResultDao_Impl(this)
      }
      return _processIdResultDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun processIdDao(): ProcessIdDao {
    if (_processIdDao != null) {
      return _processIdDao!!
    }
    synchronized(this) {
      if (_processIdDao == null) {
        // Built on the first call only, like the other accessors.
        _processIdDao = ProcessIdDao_Impl(this)
      }
      return _processIdDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun selfieScanDao(): SelfieScanDao {
    if (_selfieScanDao != null) {
      return _selfieScanDao!!
    }
    synchronized(this) {
      if (_selfieScanDao == null) {
        _selfieScanDao = SelfieScanDao_Impl(this)
      }
      return _selfieScanDao!!
    }
  }

  /**
   * Same lazy single instance as selfieScanResultDao.
   */
  public override fun idScanResultDao(): IdScanResultDao {
    if (_idScanResultDao != null) {
      return _idScanResultDao!!
    }
    synchronized(this) {
      if (_idScanResultDao == null) {
        // Last of the fifteen accessors. Its field is still null until this line runs.
        _idScanResultDao = IdScanResultDao_Impl(this)
      }
      return _idScanResultDao!!
    }
  }

  @Volatile
  private var delayedOnboardingDao: DelayedOnboardingDao? = null

  @Volatile
  private var flowModulesDao: FlowModulesDao? = null

  @Volatile
  private var sessionConfigDao: SessionConfigDao? = null

  @Volatile
  private var moduleTypeDao: ModuleTypeDao? = null

  @Volatile
  private var flowConfigDao: FlowConfigDao? = null

  @Volatile
  private var documentScanDao: DocumentScanDao? = null

  @Volatile
  private var idScanDao: IdScanDao? = null

  @Volatile
  private var processIdDao: ProcessIdDao? = null

  @Volatile
  private var idScanResultDao: IdScanResultDao? = null

  /**
   * Returns a new empty set on each call, because the single 1-to-2 auto-migration needs no spec
   * class.
   */
  public override fun getRequiredAutoMigrationSpecs(): MutableSet<Class<out AutoMigrationSpec>> {
    val autoMigrationSpecs = HashSet<Class<out AutoMigrationSpec>>()
    branchCounter = (branchSeed + 39) % 128
    return autoMigrationSpecs
  }

  @Suppress("UNCHECKED_CAST")
  public override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // Each value is the list returned by the matching _Impl's static helper, whatever name that
    // helper has on that class.
    typeConvertersMap.put(DelayedOnboardingDao::class.java,
        DelayedOnboardingDao_Impl.getRequiredConverters())
    typeConvertersMap.put(FlowConfigDao::class.java, FlowConfigDao_Impl.emptyClassList())
    typeConvertersMap.put(SessionConfigDao::class.java, SessionConfigDao_Impl.getRequiredConverters())
    typeConvertersMap.put(ModuleTypeDao::class.java, ModuleTypeDao_Impl.emptyClasses())
    typeConvertersMap.put(FlowModulesDao::class.java, FlowModulesDao_Impl.getRequiredConverters())
    typeConvertersMap.put(IdScanDao::class.java, IdScanDao_Impl.getRequiredConverters())
    typeConvertersMap.put(IdScanResultDao::class.java, IdScanResultDao_Impl.emptyClasses())
    // The helper's result is cast unchecked to List<Class<*>>, which the UNCHECKED_CAST
    // suppression on this method covers.
    typeConvertersMap.put(ProcessIdDao::class.java,
        ProcessIdDao_Impl.requiredConverters(arrayOf<Any>(), -320851209, 320851209,
            System.currentTimeMillis().toInt()) as List<Class<*>>)
    typeConvertersMap.put(ProcessIdResultDao::class.java, ProcessIdResultDao_Impl.emptyClassList())
    typeConvertersMap.put(DocumentScanDao::class.java, DocumentScanDao_Impl.getRequiredConverters())
    typeConvertersMap.put(DocumentScanResultDao::class.java, DocumentScanResultDao_Impl.list())
    typeConvertersMap.put(SelfieScanDao::class.java, SelfieScanDao_Impl.getRequiredConverters())
    typeConvertersMap.put(SelfieScanResultDao::class.java, SelfieScanResultDao_Impl.emptyClassList())
    typeConvertersMap.put(FaceMatchDao::class.java, FaceMatchDao_Impl.emptyClassList())
    typeConvertersMap.put(FaceMatchResultDao::class.java, FaceMatchResultDao_Impl.emptyClassList())
    val i = branchCounter + 99
    branchSeed = i % 128
    if (i % 2 != 0) {
      @Suppress("UNUSED_VARIABLE", "DIVISION_BY_ZERO")
      val i1 = 27 / 0
    }
    // Returns a new mutable map on each call.
    return typeConvertersMap
  }

  /**
   * Fields here belong to the class rather than to an instance, so every database instance reads
   * and writes the same values.
   */
  companion object {
    // Counter advanced from counterBase on each call
    private var callCounter = 0
    private var counterBase = 0

    private var cipherBytes: ByteArray? = null

    private var keyIndex: Int = 0

    private var decodeCounter: Int = 0

    private var decodeState: Int = 0

    private var flowCounter: Int = 0

    private var flowState: Int = 0

    private var charKey: Char = '\u0000'

    // Rolling counters that drive the branch checks in the methods above
    private var branchCounter: Int = 0
    private var branchSeed: Int = 0
  }
}
